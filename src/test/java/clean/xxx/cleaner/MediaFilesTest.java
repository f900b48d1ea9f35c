/*
 * Robolectric tests for the flow from scan to file screens: QuickScanningActivity is started with
 * a type, the intent it hands on opens FileListActivity or FileGridActivity, and rows there are
 * opened, renamed or deleted. MediaCleaner.getInstance() is the shared store. Scans fill its
 * trashItems and folders, and the grid tests put SegmentRequest items straight into mediaItems or
 * the video list before building the grid. Every scan call registers EmptyMediaStore under
 * MediaStore.AUTHORITY, which runs its onCreate again and clears what earlier tests recorded. The
 * helpers that read a started intent consume it.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static clean.xxx.cleaner.FileScreens.idle;
import static clean.xxx.cleaner.FileScreens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.files.FileItem;
import app.files.SegmentRequest;
import app.files.TransferState;
import app.media.cleanup.MediaCleaner;
import app.ui.binding.ListLayoutBinding;
import app.ui.binding.PlayerBinding;
import clean.xxx.cleaner.file.activity.QuickScanningActivity;
import clean.xxx.cleaner.filemanage.ui.FileGridActivity;
import clean.xxx.cleaner.filemanage.ui.FileListActivity;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class MediaFilesTest {

    @Before
    public void forgetStorageRoots() throws ReflectiveOperationException {
        // Calls FileScreens.forgetStorageRoots before each test; a ReflectiveOperationException
        // from it fails the test's setup.
        FileScreens.forgetStorageRoots();
    }

    @Test
    public void zipScanFindsTheFilesOpensTheListAndFinishes() throws IOException {
        // The zip is on disk before the scan starts, and its path must then show up in both
        // trashItems and folders.
        File zip = file("backup.zip");

        // scan returns once a next activity is queued; the scan started with 6 must hand on to
        // FileListActivity and finish itself.
        QuickScanningActivity scanning = scan(6);
        Intent next = startedBy(scanning);

        assertEquals(FileListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scanning.isFinishing());
        assertTrue(paths(MediaCleaner.getInstance().trashItems).contains(zip.getPath()));
        assertTrue(paths(MediaCleaner.getInstance().folders).contains(zip.getPath()));
        // The list type travels as a hidden string, and TransferState.valueOf("") has no constant.
        assertThrows(IllegalArgumentException.class, () -> Robolectric.buildActivity(FileListActivity.class, next).setup());
    }

    @Test
    public void zipListShowsTheScannedFilesAndDeleteRemovesOne() throws IOException {
        File first = file("a.zip");
        File second = file("b.zip");
        // openList runs its own scan, which picks up both zips written just above, so the list
        // starts with two rows.
        FileListActivity list = openList(TransferState.ZIP);
        RecyclerView rows = ((PlayerBinding) list.getBinding()).list;
        assertEquals(2, rows.getAdapter().getItemCount());

        // Choosing delete from the first row's menu only shows the confirm controls; the row goes
        // only after the confirm button is clicked.
        FileScreens.menu(rows.getChildAt(0), R.id.menu, R.id.action_delete);
        PlayerBinding binding = (PlayerBinding) list.getBinding();
        assertEquals(View.VISIBLE, binding.controls.root.getVisibility());
        binding.controls.confirmButton.performClick();
        // The test waits on the adapter count instead of reading it at once.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        // The test does not fix which row is first, so it only checks that the two files no longer
        // both exist.
        assertFalse(first.exists() && second.exists());
        assertEquals(1, MediaCleaner.getInstance().trashItems.size());
        assertEquals(View.GONE, binding.controls.root.getVisibility());
    }

    @Test
    public void listRowOpensTheFileAndRenameRenamesItOnDisk() throws IOException {
        File doc = file("notes.txt");
        FileListActivity list = openList(TransferState.DOCS);
        RecyclerView rows = ((PlayerBinding) list.getBinding()).list;
        // The row's FileItem is kept so the test can check later that rename updates this same
        // object's path.
        FileItem item = (FileItem) list.fileItems.get(0);

        // Clicking the row starts an activity whose data is the item's uri.
        rows.getChildAt(0).performClick();
        assertEquals(item.uri, startedBy(list).getData());

        // The rename field comes filled in with the file's current name.
        FileScreens.menu(rows.getChildAt(0), R.id.menu, R.id.action_rename);
        EditText name = (EditText) ((PlayerBinding) list.getBinding()).playerController.nameEdit;
        assertEquals("notes.txt", name.getText().toString());
        name.setText("renamed.txt");
        ((PlayerBinding) list.getBinding()).playerController.confirmButton.performClick();
        File renamed = new File(doc.getParentFile(), "renamed.txt");
        // The test waits for the new file on disk, then drains the looper so the item's path is
        // updated before it is read.
        waitFor(renamed::exists);
        idle();

        assertFalse(doc.exists());
        assertEquals(renamed.getPath(), item.path);
    }

    @Test
    public void imageScanOpensTheGridWhereSelectedImagesAreDeleted() {
        // The scan started with 1 hands on to FileGridActivity; a grid built before any images are
        // added shows its empty view.
        QuickScanningActivity scanning = scan(1);
        Intent next = startedBy(scanning);
        assertEquals(FileGridActivity.class.getName(), next.getComponent().getClassName());
        FileGridActivity empty = Robolectric.buildActivity(FileGridActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, ((ListLayoutBinding) empty.getBinding()).emptyView.getVisibility());

        // Robolectric has no media provider: the test puts the images the media store would have listed.
        Uri kept = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        Uri gone = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "2");
        MediaCleaner.getInstance().mediaItems.add(new SegmentRequest(1, 10, kept, "kept.jpg", TransferState.INITIAL, 0));
        MediaCleaner.getInstance().mediaItems.add(new SegmentRequest(2, 10, gone, "gone.jpg", TransferState.INITIAL, 0));
        // A second grid is built from the same intent after the two items were added, so it lists
        // both.
        FileGridActivity grid = Robolectric.buildActivity(FileGridActivity.class, next).setup().get();
        ListLayoutBinding binding = (ListLayoutBinding) grid.getBinding();
        // idle lets the grid lay out its rows before its children are read.
        idle();
        // Outside select mode, tapping an image opens it: the started intent's data is the first
        // item's uri.
        binding.recyclerView.getChildAt(0).findViewById(R.id.img).performClick();
        assertEquals(kept, startedBy(grid).getData());

        // tv_select switches to select mode and shows tv_delete; taps on images now select them
        // instead of opening them.
        grid.findViewById(R.id.tv_select).performClick();
        assertTrue(grid.inSelectMode);
        assertEquals(View.VISIBLE, grid.findViewById(R.id.tv_delete).getVisibility());
        binding.recyclerView.getChildAt(1).findViewById(R.id.img).performClick();
        grid.findViewById(R.id.tv_delete).performClick();
        // After the delete, the grid must drop to one item, mediaItems must keep the first uri,
        // and the provider must have got a delete for the second uri only.
        waitFor(() -> binding.recyclerView.getAdapter().getItemCount() == 1);

        assertEquals(kept, MediaCleaner.getInstance().mediaItems.get(0).uri);
        assertEquals(List.of(gone), EmptyMediaStore.deleted);
    }

    @Test
    public void videoGridDeletesTheSelectedVideosOnTheMainThread() {
        // The scan started with 2 opens a grid with the video title; both videos go into
        // getVideoItems before the grid is built.
        Intent next = startedBy(scan(2));
        Uri first = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1");
        Uri second = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "2");
        MediaCleaner.getInstance().getVideoItems().add(new SegmentRequest(1, 10, first, "a.mp4", TransferState.INITIAL, 0));
        MediaCleaner.getInstance().getVideoItems().add(new SegmentRequest(2, 10, second, "b.mp4", TransferState.INITIAL, 0));
        FileGridActivity grid = Robolectric.buildActivity(FileGridActivity.class, next).setup().get();
        ListLayoutBinding binding = (ListLayoutBinding) grid.getBinding();
        assertEquals(grid.getString(R.string.video), binding.contentHolder.titleText.getText().toString());
        idle();

        grid.findViewById(R.id.tv_select).performClick();
        binding.recyclerView.getChildAt(0).findViewById(R.id.img).performClick();
        binding.recyclerView.getChildAt(1).findViewById(R.id.img).performClick();
        grid.findViewById(R.id.tv_delete).performClick();
        // Both selected videos reach the provider in selection order, and the flag checks that no
        // delete ran off the main looper's thread.
        waitFor(() -> binding.recyclerView.getAdapter().getItemCount() == 0);

        assertEquals(List.of(first, second), EmptyMediaStore.deleted);
        assertFalse(EmptyMediaStore.offMainThread);
    }

    @Test
    public void mediaStoreQueriesStopAtTheHiddenColumnNames() {
        // With the platform's media store the columns are looked up by hidden names (""): the scan's queries throw.
        assertThrows(IllegalArgumentException.class,
                () -> MediaCleaner.queryImages(context().getContentResolver(), new ArrayList<>()));
    }

    /** A device whose media store holds nothing yet; it notes what the app deletes from it. */
    public static class EmptyMediaStore extends ContentProvider {
        /**
         * Static so the test can read what the provider recorded; onCreate resets both fields each
         * time a provider instance is set up.
         */
        static final List<Uri> deleted = new ArrayList<>();
        /**
         * Stays true once any delete arrives on a thread other than the main looper's.
         */
        static boolean offMainThread;

        @Override
        public boolean onCreate() {
            deleted.clear();
            offMainThread = false;
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query gets a null cursor, so the store lists nothing.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Each delete records its uri and reports one row removed, whatever the selection.
            deleted.add(uri);
            // The |= keeps an earlier off-thread call visible even if later calls run on the main
            // thread.
            offMainThread |= !Looper.getMainLooper().isCurrentThread();
            return 1;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Runs the type scan the way the Files screen's shortcuts start it (QuickScanLauncher: the type under the hidden key). */
    private static QuickScanningActivity scan(int type) {
        // The provider is registered before the activity is built, so the scan and any deletes
        // reach EmptyMediaStore.
        Robolectric.setupContentProvider(EmptyMediaStore.class, MediaStore.AUTHORITY);
        // The scan type goes in under the key that StringDecoder.decode returns.
        Intent intent = new Intent(context(), QuickScanningActivity.class)
                .putExtra(StringDecoder.decode(new byte[0], new byte[0]), type);
        QuickScanningActivity scanning = Robolectric.buildActivity(QuickScanningActivity.class, intent).setup().get();
        // peekNextStartedActivity leaves the intent queued, so callers can still take it with
        // startedBy.
        waitFor(() -> shadowOf(scanning).peekNextStartedActivity() != null);
        return scanning;
    }

    /** The list screen as the zip scan opens it, with the list type the hidden value would have named. */
    private static FileListActivity openList(TransferState type) {
        // The intent from the scan started with 6 is copied and the list type is put again as the
        // TransferState name, so FileListActivity's valueOf gets a known constant instead of
        // throwing.
        Intent intent = new Intent(startedBy(scan(6)))
                .putExtra(StringDecoder.decode(new byte[0], new byte[0]), type.name());
        FileListActivity list = Robolectric.buildActivity(FileListActivity.class, intent).setup().get();
        // idle lets the list load and lay out before rows are read.
        idle();
        return list;
    }

    private static File file(String name) throws IOException {
        // Passes FileScreens.write a file in the external storage root and returns its result.
        return FileScreens.write(new File(Environment.getExternalStorageDirectory(), name));
    }

    /**
     * Collects each item's path; every item must be a FileItem, or the cast throws.
     */
    private static List<String> paths(List<?> items) {
        List<String> paths = new ArrayList<>();
        for (Object item : items) {
            paths.add(((FileItem) item).path);
        }
        return paths;
    }

    private static Intent startedBy(Activity activity) {
        // Pops the next started intent and fails the test if nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
