/*
 * Queries the MediaStore external video collection through the stored ContentResolver and appends
 * one SegmentRequest per returned row to the list that the MediaCleaner's getVideoItems returns.
 * invoke builds a fresh instance with the same cleaner and resolver through create, then
 * invokeSuspend runs the whole query synchronously. The list belongs to the cleaner and is not
 * cleared here, so each run only adds to what it already holds.
 */
package app.media.cleanup;

import kotlinx.coroutines.CoroutineScope;

import UiHelper.Checks;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.files.SegmentRequest;
import app.files.TransferState;

import singletons.CoroutineSingletons;

import strings.StringDecoder;

import lambdas.SuspendLambda;

import functions.Function2;

import kotlin.coroutines.Continuation;

import results.CoroutineResults;

import java.util.ArrayList;

/**
 * 查询视频文件
 */
public final class VideoQuerySuspend extends SuspendLambda implements Function2 {
   public final ContentResolver contentResolver;
   public final MediaCleaner resultHolder;

   public VideoQuerySuspend(MediaCleaner cleaner, ContentResolver resolver, Continuation continuation) {
      super(continuation);
      this.contentResolver = resolver;
      this.resultHolder = cleaner;
   }


   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineResults.throwOnFailure(value);
      String[] projection = new String[0];
      Uri videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      byte[] selectionBytes = new byte[0];
      String selection = StringDecoder.decode(new byte[0], selectionBytes);
      String[] selectionArgs = new String[0];
      // A null cursor skips all work, and the method then returns null instead of DONE.
      Cursor cursor = this.contentResolver.query(videosUri, projection, selection, selectionArgs, null);
      Object result = null;
      if (cursor != null) {
         MediaCleaner cleaner = this.resultHolder;
         try {
            // The four column indexes are looked up by name before any row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, and
            // the catch below handles that.
            int id = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[0], new byte[0]));
            int name = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[0], new byte[0]));
            int size = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[0], new byte[0]));
            int modify = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[0], new byte[0]));

            while(cursor.moveToNext()) {
               long videoId = cursor.getLong(id);
               String videoName = cursor.getString(name);
               long videoSize = cursor.getLong(size);
               long videoLastModify = cursor.getLong(modify);
               // The content Uri for a row is the collection Uri with the row id appended, so id
               // 42 gives a Uri ending in /42.
               Uri cloud = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId);
               String local = StringDecoder.decode(new byte[0], new byte[0]);
               Checks.checkNotNullExpression(cloud, local);
               ArrayList segments = cleaner.getVideoItems();
               Checks.checkNotNull(videoName);
               // Every new request starts in TransferState.INITIAL, and its size and modification
               // time are copied unchanged from the row.
               TransferState state = TransferState.INITIAL;
               SegmentRequest segment = new SegmentRequest(videoId, videoSize, cloud, videoName, state, videoLastModify);
               segments.add(segment);
            }
         } catch (Throwable e) {
            // The cursor and the caught throwable are handed to closeFinally, and then the
            // throwable propagates. The closeFinally call after the block therefore runs only when
            // every row was read without error.
            try {
               throw e;
            } finally {
               CoroutineResults.closeFinally(cursor, e);
            }
         }
         CoroutineResults.closeFinally(cursor, null);
         result = CoroutineSingletons.DONE;
      }

      return result;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new VideoQuerySuspend(this.resultHolder, this.contentResolver, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((VideoQuerySuspend)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(CoroutineSingletons.DONE);
   }


}
