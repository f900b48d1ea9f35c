/*
 * Helpers shared by the file-screen tests: clearing FileProvider's cached roots, writing small
 * fixture files, tapping an entry in a row's popup menu, and polling a condition while draining
 * the main looper. Work that the screens run on background threads reaches the views only when the
 * main looper runs what it posted, so waitFor idles the looper on every poll.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowPopupMenu;

/** What the file-screen tests share: files they write, the row menus they tap, and waiting for background work. */
final class FileScreens {
    private FileScreens() {
    }

    /** FileProvider keeps the storage roots it read in a static map, and Robolectric gives every test a new storage folder. */
    static void forgetStorageRoots() throws ReflectiveOperationException {
        // getDeclaredField throws if the provider has no such field, so the @Before that calls
        // this fails instead of leaving stale roots behind.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    static File write(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes, so a test can check a served size of exactly 3.
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    /** Taps the row's menu icon ({@code anchorId}) and then the menu entry {@code itemId}. */
    static void menu(View row, int anchorId, int itemId) {
        row.findViewById(anchorId).performClick();
        // The anchor's click must show the popup right away; otherwise there is no latest popup
        // and the assertion fails.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popup);
        // The popup is never drawn, so the item is chosen by calling its click listener directly.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    static void waitFor(BooleanSupplier done) {
        // Ten-second wall-clock deadline, checked before each poll, so a condition that never
        // turns true fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait becomes a test failure.
                throw new AssertionError(e);
            }
        }
        // One more idle runs whatever was posted alongside the change the condition saw.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
