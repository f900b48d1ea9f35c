/*
 * Packs six single-argument callbacks into one class: the kind given at construction picks the
 * branch in invoke, and target is cast to the type that branch expects, so a mismatched kind and
 * target fails with ClassCastException on the first call. The branches refresh storage info on a
 * matching broadcast, render collection elements, slice text by an inclusive range, record a cache
 * item, complete a usage future, and update a selected size.
 */
package app.cleaner.action;

import UiHelper.Checks;
import UiHelper.LambdaImpl;

import android.content.Intent;

import app.cache.FileScanner;

import app.cleaner.CacheItem;

import clean.xxx.cleaner.file.activity.ScanBigFilesResultActivity;
import clean.xxx.cleaner.main.activity.FilesActivity;

import kotlin.collections.AbstractCollection;

import runtime.UnitValue;

import usage.UsageFragment;

import java.util.concurrent.CancellationException;

import strings.StringDecoder;

import functions.BoolSink;

import future.ResultFuture;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class ActionHandler extends LambdaImpl implements BoolSink
{
    public final int kind;
    public final Object target;

    public ActionHandler(final int n, final Object target) {
        super(1);
        this.kind = n;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            // Reached for any kind not listed below, such as 5: the Number argument is widened to
            // long (an Integer 2048 becomes 2048L) and handed to updateSelectedSize.
            default: {
                final long longValue = ((Number)o).longValue();
                final int defaultMode = ScanBigFilesResultActivity.defaultMode;
                ((ScanBigFilesResultActivity)this.target).updateSelectedSize(longValue);
                return UnitValue.INSTANCE;
            }
            case 4: {
                final Throwable t = (Throwable)o;
                final UsageFragment usageFragment = (UsageFragment)this.target;
                // A null throwable means normal completion, which is accepted only once the future
                // is already done; otherwise the requirement check throws
                // IllegalArgumentException.
                if (t != null) {
                    if (t instanceof CancellationException) {
                        usageFragment.future.cancel(true);
                    }
                    else {
                        final ResultFuture future = usageFragment.future;
                        Throwable exception;
                        // Unwraps one level: a throwable wrapping an IOException sets the
                        // IOException, while a throwable with no cause is set as it is.
                        if ((exception = t.getCause()) == null) {
                            exception = t;
                        }
                        future.setException(exception);
                    }
                }
                else if (!usageFragment.future.isDone()) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final CacheItem cacheItem = (CacheItem)o;
                Checks.checkNotNullParameter(cacheItem, StringDecoder.decode(new byte[0], new byte[0]));
                final FileScanner fileScanner = (FileScanner)this.target;
                // Adding under the records monitor keeps each add whole for concurrent callers
                // that also lock the same list.
                synchronized (fileScanner.records) {
                    fileScanner.records.add(cacheItem);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final IntProgression range = (IntRange)o;
                Checks.checkNotNullParameter(range, "");
                final CharSequence text = (CharSequence)this.target;
                Checks.checkNotNullParameter(text, "<this>");
                // IntRange is inclusive but subSequence's end is exclusive, hence the +1: range
                // 2..4 on "cleaner" becomes subSequence(2, 5), which is "ean".
                return text.subSequence(range.getFirst(), range.getLast() + 1).toString();
            }
            case 1: {
                // The identity check stops a collection that contains itself from recursing when
                // its elements are rendered.
                if (o == (AbstractCollection)this.target) {
                    return "(this Collection)";
                }
                return String.valueOf(o);
            }
            case 0: {
                final Intent intent = (Intent)o;
                // The null-safe action lookup lets a null intent fall through to the plain return.
                if (Checks.areEqual(intent != null ? intent.getAction() : null, StringDecoder.decode(new byte[0], new byte[0]))) {
                    final FilesActivity filesActivity = (FilesActivity)this.target;
                    final int defaultMode = FilesActivity.defaultMode;
                    filesActivity.updateStorageInfo();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
