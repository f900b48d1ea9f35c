/*
 * Tests the image compression flow under Robolectric: the example screen, the choose screen that
 * lists media store images, the being screen that compresses and saves, and the end screen. The
 * nested Media provider, registered for the media authority before each test, backs the content
 * resolver with files in a temporary folder, so queries, deletes and inserts act on real files.
 * The choose and being screens share state through CompressionBeingActivity's static
 * selectedImages, compressionQuality and compressing, which the tests set and read directly.
 * Compression runs off the main thread, so the helpers pair real sleeps with stepping the main
 * looper.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.compression.CacheFileLoader;
import app.files.SegmentRequest;
import app.files.TransferState;
import calriDex.StorageUtils;
import clean.xxx.cleaner.compression.CompressionBeingActivity;
import clean.xxx.cleaner.compression.CompressionChooseActivity;
import clean.xxx.cleaner.compression.CompressionEndActivity;
import clean.xxx.cleaner.compression.CompressionExampleActivity;
import clean.xxx.cleaner.device.DeviceActivity;

@RunWith(RobolectricTestRunner.class)
public class CompressionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Plays the media store. The app asks it for columns and a volume by hidden names, which read "": here a "" column
     * answers, so the steps behind those names run. The image collection lists each test image's id, a row of a test
     * image holds its path and a delete deletes the file; an insert gives a new file that the saved copy is written to.
     */
    public static class Media extends ContentProvider {
        /**
         * Test images keyed by their id string, which is the last path segment of an item uri;
         * image fills it and each test starts with it empty.
         */
        static final Map<String, File> images = new HashMap<>();
        /**
         * Copies created by insert, keyed saved0, saved1 and so on, in insert order.
         */
        static final Map<String, File> saved = new HashMap<>();
        /**
         * The folder where insert creates the copies; a new temporary subfolder is made for each
         * test.
         */
        static File savedFolder;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{""});
            // Only the collection uri lists ids, one row per registered image.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                for (String id : images.keySet()) {
                    cursor.addRow(new Object[]{id});
                }
            }
            File image = images.get(uri.getLastPathSegment());
            if (image != null) {
                cursor.addRow(new Object[]{image.getPath()});
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            File image = images.get(uri.getLastPathSegment());
            // Gives 1 only when the id is known and the file was really deleted, so a second
            // delete of the same id gives 0.
            return image != null && image.delete() ? 1 : 0;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The id comes from the map's size, so the first insert gives saved0 and the next
            // saved1, the keys the saving test reads.
            String id = "saved" + saved.size();
            File file = new File(savedFolder, id);
            saved.put(id, file);
            Uri inserted = Uri.parse("content://media/" + id);
            // The shadow resolver opens output streams through registered suppliers, so the app's
            // write to the returned uri lands in the new file.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(inserted, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    // A missing folder fails the test.
                    throw new AssertionError(e);
                }
            });
            return inserted;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Every update reports one changed row and stores nothing.
            return 1;
        }
    }

    @Before
    public void playTheMediaStore() throws IOException {
        Media.images.clear();
        Media.saved.clear();
        // Each test saves into its own new folder under the temporary root, which the rule removes
        // afterward.
        Media.savedFolder = folder.newFolder("saved");
        // Registers Media for the media authority, which the MediaStore uris use, so the app's
        // resolver calls reach it.
        Robolectric.setupContentProvider(Media.class, "media");
    }

    @Test
    public void exampleOpensChooseAndIsSkippedOnceSeen() {
        CompressionExampleActivity example = start(CompressionExampleActivity.class);
        // The back button sits inside the title view, so it is looked up there; it finishes the
        // screen.
        example.findViewById(R.id.asc_title_view).findViewById(R.id.back).performClick();
        assertTrue(example.isFinishing());

        example = start(CompressionExampleActivity.class);
        // Tapping second_text opens the choose screen and finishes the example.
        example.findViewById(R.id.second_text).performClick();
        assertEquals(CompressionChooseActivity.class.getName(), next(example).getComponent().getClassName());
        assertTrue(example.isFinishing());

        example = start(CompressionExampleActivity.class);
        // Once the example has been seen, a new example screen forwards straight to choose.
        assertEquals(CompressionChooseActivity.class.getName(), next(example).getComponent().getClassName());
    }

    @Test
    public void chooseListsTheImagesOfTheMediaStore() throws IOException {
        image("7");
        CompressionChooseActivity choose = start(CompressionChooseActivity.class);
        // The screen's images list holds one request for the single registered id 7.
        assertEquals(1, choose.images.size());
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7),
                ((SegmentRequest) choose.images.get(0)).uri);
    }

    @Test
    public void chooseStartsCompressingTheSelectionAtTheTabsQualityWithTheSwitchsReplace() {
        CompressionChooseActivity choose = start(CompressionChooseActivity.class);
        // The value tab, which the assertions below tie to quality 60, and the switch, which turns
        // compressing on.
        choose.findViewById(R.id.value_text).performClick();
        choose.findViewById(R.id.toggle_switch).performClick();
        choose.findViewById(R.id.go_experience).performClick();
        // With nothing selected, go_experience starts nothing.
        assertNull("nothing selected, nothing started", shadowOf(choose).getNextStartedActivity());

        SegmentRequest picked = request("1", 100);
        // Only a request marked consumed counts as selected: of the two added, just picked reaches
        // selectedImages.
        picked.consumed = true;
        choose.images.add(request("2", 100));
        choose.images.add(picked);
        choose.findViewById(R.id.go_experience).performClick();
        assertEquals(CompressionBeingActivity.class.getName(), next(choose).getComponent().getClassName());
        assertEquals(1, CompressionBeingActivity.selectedImages.size());
        assertEquals(picked, CompressionBeingActivity.selectedImages.get(0));
        // 60 is the quality of the tab tapped above; compressing carries the switch's state.
        assertEquals(60, CompressionBeingActivity.compressionQuality);
        assertTrue(CompressionBeingActivity.compressing);

        choose = start(CompressionChooseActivity.class);
        // Back in the title view finishes the choose screen.
        choose.findViewById(R.id.asc_title_view).findViewById(R.id.back).performClick();
        assertTrue(choose.isFinishing());
    }

    @Test
    public void theCompressStepGivesSmallerFilesAtLowerQuality() throws Exception {
        File image = image("1");
        long at80 = compressStep(image, 80).length();
        long at40 = compressStep(image, 40).length();
        // The noisy full-quality JPEG shrinks at 80 and shrinks further at 40.
        assertTrue(at80 < image.length());
        assertTrue(at40 < at80);
    }

    @Test
    public void beingSavesACompressedCopyAndReplacesTheOriginalOnlyWhenAsked() throws Exception {
        File kept = image("1");
        long keptSize = kept.length();
        // Quality 40 without replace keeps the original and saves the copy as saved0.
        CompressionBeingActivity being = compress(kept, 40, false);
        assertTrue(kept.exists());
        File copy = Media.saved.get("saved0");
        assertTrue(copy.length() > 0 && copy.length() < keptSize);
        // being.startTimeMillis has to equal the bytes saved, the original length minus the
        // copy's, for example 27000 - 9000 = 18000.
        assertEquals(keptSize - copy.length(), being.startTimeMillis);

        File replaced = image("2");
        // With replace on, the original is deleted through Media.delete, and the copy is saved1
        // because saved0 was taken above.
        compress(replaced, 40, true);
        assertFalse(replaced.exists());
        assertTrue(Media.saved.get("saved1").length() > 0);
    }

    @Test
    public void chooseDoesNotOpenWhereTheMediaStoreHasNoColumnOfTheHiddenName() {
        // Registering Robolectric's FakeMediaProvider for the authority replaces Media for this
        // test, so no column of the hidden name exists.
        Robolectric.setupContentProvider(org.robolectric.fakes.FakeMediaProvider.class, "media");
        // The choose screen fails with IllegalArgumentException while it is being set up.
        assertThrows(IllegalArgumentException.class, () -> start(CompressionChooseActivity.class));
    }

    /** The step the being screen runs for each image: CacheFileLoader on the IO dispatcher at the chosen quality. */
    private static File compressStep(File image, int quality) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // runBlocking bridges Java to the suspending withContext: the lambda's continuation is
        // passed through, so withContext resumes runBlocking's coroutine with the File that
        // CacheFileLoader returns on the IO dispatcher.
        return (File) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                BuildersKt.withContext(Dispatchers.getIO(), new CacheFileLoader(app, image, quality, null),
                        (Continuation<Object>) continuation));
    }

    @Test
    public void endScreenShowsTheSavingAndItsLinksAndBackWork() {
        // A long extra of 5000 bytes, which the screen shows through StorageUtils.formatBytes
        // inside the completed message.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompressionEndActivity.class)
                .putExtra(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), 5000L);
        CompressionEndActivity end = Robolectric.buildActivity(CompressionEndActivity.class, intent).setup().get();
        assertEquals(String.format(end.getString(R.string.image_compression_completed), StorageUtils.formatBytes(5000L)),
                ((TextView) end.findViewById(R.id.freed_text)).getText().toString());

        // The device layout opens DeviceActivity and finishes the end screen.
        end.findViewById(R.id.asc_device_layout).performClick();
        assertEquals(DeviceActivity.class.getName(), next(end).getComponent().getClassName());
        assertTrue(end.isFinishing());

        // Started without the extra the screen still opens, and back in the title view finishes
        // it.
        end = start(CompressionEndActivity.class);
        end.findViewById(R.id.asc_title_view).findViewById(R.id.back).performClick();
        assertTrue(end.isFinishing());
    }

    /** Runs the being screen on one image until it opens the end screen; returns it with the bytes it saved. */
    private static CompressionBeingActivity compress(File image, int quality, boolean replace) throws InterruptedException {
        CompressionBeingActivity.selectedImages.clear();
        CompressionBeingActivity.selectedImages.add(request(image.getName().replace(".jpg", ""), image.length()));
        CompressionBeingActivity.compressionQuality = quality;
        // compressing carries the replace choice, as the choose test's switch showed.
        CompressionBeingActivity.compressing = replace;
        CompressionBeingActivity being = start(CompressionBeingActivity.class);
        Intent end = null;
        // Up to 400 rounds of a 50 ms sleep and 200 ms of looper time, about 20 s of real time,
        // until the being screen starts its next activity.
        for (int i = 0; i < 400 && end == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            end = shadowOf(being).getNextStartedActivity();
        }
        assertNotNull("the being screen never ended", end);
        assertEquals(CompressionEndActivity.class.getName(), end.getComponent().getClassName());
        return being;
    }

    private static SegmentRequest request(String id, long size) {
        // The id has to parse as a long, so numeric ids such as "1" work and a name with letters
        // throws NumberFormatException; the state starts at INITIAL.
        return new SegmentRequest(Long.parseLong(id), size, Uri.parse("content://media/test/" + id), id,
                TransferState.INITIAL, 0L);
    }

    /** A noisy photo-like JPEG at full quality, which a lower quality makes smaller. */
    private File image(String id) throws IOException {
        // 300 by 300 opaque random pixels; random noise compresses poorly, so a lower JPEG quality
        // changes the size clearly.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Seeding with the id makes each id give the same image on every run.
        Random random = new Random(Long.parseLong(id));
        int[] pixels = new int[300 * 300];
        for (int i = 0; i < pixels.length; i++) {
            // 0xff000000 sets full alpha, and nextInt(0xffffff) gives the colour bits.
            pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        bitmap.setPixels(pixels, 0, 300, 0, 0, 300, 300);
        File file = new File(folder.getRoot(), id + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written at quality 100, so every lower quality has room to shrink it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Registered under its id, so the collection query lists it and an item uri ending in the
        // id finds it.
        Media.images.put(id, file);
        return file;
    }

    private static <T extends Activity> T start(Class<T> type) {
        // setup runs the activity through resume; one second of looper time lets what it posted
        // run.
        T activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The message names the screen that started nothing.
        assertNotNull(activity.getClass().getSimpleName() + " started nothing", intent);
        return intent;
    }
}
