/*
 * Covers the Files screen and the junk-clean flow under Robolectric. Tests start activities with
 * the helpers imported from Screens and follow each started intent with next, which pops it and
 * checks its target class. Scan results sit in the object returned by FileScanner.scanner(): a
 * test either fills it by a real scan of files made on shared storage, or seeds it directly with
 * CacheCategory and CacheItem entries. The cleaning test then reads it back to confirm that
 * cleaning emptied it. Selection flags on the seeded CacheItem objects are checked directly after
 * taps, since the screens change those same objects.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static clean.xxx.cleaner.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import app.cache.FileScanner;
import app.cleaner.CacheCategory;
import app.cleaner.CacheItem;
import clean.xxx.cleaner.file.activity.CleanResultActivity;
import clean.xxx.cleaner.file.activity.CleaningActivity;
import clean.xxx.cleaner.file.activity.QuickCleanResultActivity;
import clean.xxx.cleaner.file.activity.QuickScanningActivity;
import clean.xxx.cleaner.filemanage.internal.InternalActivity;
import clean.xxx.cleaner.language.LanguageActivity;
import clean.xxx.cleaner.main.activity.FilesActivity;
import clean.xxx.cleaner.main.activity.MainActivity;
import strings.StringDecoder;
import util.Helpers;

/** The Files screen, the junk scan of shared storage, its result, the cleaning and the clean result. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    @Test
    public void filesScreenShowsStorageRefreshesOnBroadcastAndItsShortcutsStartTheirScreens() {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // 1000 blocks in total, 500 free and 250 available, with ShadowStatFs's 4096-byte blocks.
        // Used is 1000 − 250 = 750 blocks, which is 75%, so the screen computes from available
        // blocks rather than free ones.
        ShadowStatFs.registerStats(root, 1000, 500, 250);
        MainActivity main = start(MainActivity.class, new Intent());
        main.onClick(main.findViewById(R.id.tv_files));
        FilesActivity files = start(FilesActivity.class, next(main, FilesActivity.class));

        assertEquals("75", text(files, R.id.percent_text));
        assertEquals(75, ((ProgressBar) files.findViewById(R.id.progress_bar)).getProgress());
        assertEquals(Helpers.formatSize(4096L * 1000, 1), text(files, R.id.total_text));
        assertEquals(Helpers.formatSize(4096L * 750, 1), text(files, R.id.used_text));
        assertEquals(files.getString(R.string.version, "1.0"), text(files, R.id.version_text));

        // With 500 available, used drops to 500 of 1000, which is 50%. The screen shows it only
        // after the broadcast and an idle, so the refresh comes from that broadcast.
        ShadowStatFs.registerStats(root, 1000, 500, 500);
        files.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        idle();
        assertEquals("50", text(files, R.id.percent_text));

        // The binding's root view is the DrawerLayout. The menu button opens it, and back closes
        // it without finishing the screen.
        DrawerLayout drawer = (DrawerLayout) files.getBinding().getView();
        files.findViewById(R.id.menu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(files.findViewById(R.id.header)));
        files.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(files.findViewById(R.id.header)));
        assertFalse(files.isFinishing());

        // Each shortcut starts its own screen. The two scan shortcuts differ only in the type
        // extra: 1 for images, 6 for zips.
        files.findViewById(R.id.tv_enter).performClick();
        next(files, InternalActivity.class);
        files.findViewById(R.id.tv_image).performClick();
        assertEquals(1, scanType(next(files, QuickScanningActivity.class)));
        files.findViewById(R.id.tv_zips).performClick();
        assertEquals(6, scanType(next(files, QuickScanningActivity.class)));
        files.findViewById(R.id.select_language).performClick();
        next(files, LanguageActivity.class);
        // Home starts MainActivity and also finishes the Files screen.
        files.findViewById(R.id.tv_home).performClick();
        next(files, MainActivity.class);
        assertTrue(files.isFinishing());
    }

    @Test
    public void filesScreenResumesWhileAnEntryIsQueued() {
        // Passes as long as starting the screen and idling with an entry queued throw nothing.
        withQueuedEntry(() -> {
            start(FilesActivity.class, new Intent());
            idle();
        });
    }

    @Test
    public void junkScanOfEmptyStorageShowsNoJunkAndBackLeaves() {
        // With no files on storage, the scan ends on CleanResultActivity rather than the
        // quick-clean result.
        Activity result = startScanAndWait(CleanResultActivity.class);

        assertEquals(result.getString(R.string.asc_clean_not_junk_desc), text(result, R.id.asc_result_desc_text));
        assertEquals(result.getString(R.string.asc_garbage_scanning), text(result, R.id.title));
        result.findViewById(R.id.back).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void junkScanFindsFilesOnSharedStorageAndOpensTheQuickCleanResult() throws IOException {
        file("Download/a.log", 10);
        file("Music/b.tmp", 20);

        QuickCleanResultActivity result = startScanAndWait(QuickCleanResultActivity.class);

        // The category keys are hidden: every file lands in the bucket under "", which each of the five categories lists.
        RecyclerView list = result.findViewById(R.id.recycler_view);
        // layout gives the RecyclerView its children, which text reads next.
        assertEquals(5, list.getAdapter().getItemCount());
        layout(list);
        // Row 0 counts both files, a.txt and b.tmp.
        assertEquals(String.format(result.getString(R.string.asc_items), 2), text(list.getChildAt(0), R.id.asc_size_text));
        assertEquals(Helpers.formatSize(0, 2), text(result, R.id.subtitle_text));
        assertEquals(result.getString(R.string.asc_safe_to_clean), text(result, R.id.clean_button));
    }

    @Test
    public void resultSelectsAndCleaningDeletesExactlyTheSelectedFiles() throws IOException {
        File kept = file("Download/kept.log", 100);
        File gone = file("Download/gone.log", 300);
        File alsoGone = file("Movies/also.log", 600);
        // The scanner comes from a static accessor, so clear first drops entries left by earlier
        // work before the three files are seeded.
        FileScanner scanner = FileScanner.scanner();
        scanner.clear();
        List<CacheItem> items = new ArrayList<>();
        for (File f : new File[]{kept, gone, alsoGone}) {
            // Sizes 100, 300 and 600 bytes, all unselected, under an empty category key.
            items.add(new CacheItem(f.getAbsolutePath(), f.getName(), f.length(), "", f.lastModified()));
            items.get(items.size() - 1).selected = false;
        }
        scanner.entries.add(new CacheCategory("sized", items));
        // totalBytes is set to 100 + 300 + 600 = 1000, which is what the category row and the
        // subtitle show.
        scanner.totalBytes = 1000;

        QuickCleanResultActivity result = start(QuickCleanResultActivity.class, new Intent());
        RecyclerView list = result.findViewById(R.id.recycler_view);
        layout(list);
        View row = list.getChildAt(0);
        assertEquals(Helpers.formatSize(1000, 1), ((TextView) row.findViewById(R.id.asc_size_text)).getText().toString());
        assertEquals(Helpers.formatSize(1000, 2), text(result, R.id.subtitle_text));

        // The category's select icon selects all of its items and expands the detail list.
        row.findViewById(R.id.asc_select_image).performClick();
        assertTrue(items.get(0).selected && items.get(2).selected);
        layout(list);
        RecyclerView details = list.getChildAt(0).findViewById(R.id.asc_scan_detail_recycler_view);
        assertEquals(View.VISIBLE, details.getVisibility());
        layout(details);
        assertEquals(3, details.getAdapter().getItemCount());
        // Deselecting kept.log (100) leaves 300 + 600 = 900 selected. The clean button text is
        // asc_safe_to_clean followed by the formatted 900 and ")".
        details.getChildAt(0).findViewById(R.id.asc_select_image).performClick();
        assertFalse(items.get(0).selected);
        assertEquals(900, scanner.totalSize());
        assertEquals(result.getString(R.string.asc_safe_to_clean) + Helpers.formatSize(900, 2) + ")",
                text(result, R.id.clean_button));
        // A tap on the card collapses the details again.
        list.getChildAt(0).findViewById(R.id.asc_class_card_view).performClick();
        layout(list);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.asc_scan_detail_recycler_view).getVisibility());

        // Cleaning deletes only the two selected files, empties the scanner and then opens
        // CleanResultActivity, which says asc_it_ok.
        result.findViewById(R.id.clean_button).performClick();
        CleaningActivity cleaning = start(CleaningActivity.class, next(result, CleaningActivity.class));
        Intent done = waitForStart(cleaning);
        assertEquals(CleanResultActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(kept.exists());
        assertFalse(gone.exists());
        assertFalse(alsoGone.exists());
        assertTrue(scanner.entries.isEmpty());

        Activity cleaned = start(CleanResultActivity.class, done);
        assertEquals(cleaned.getString(R.string.asc_it_ok), text(cleaned, R.id.asc_result_desc_text));
    }

    @Test
    public void cleanButtonDoesNothingWhileNothingIsSelected() throws IOException {
        // With the only item unselected, the clean button starts nothing and the screen stays
        // open.
        File f = file("Download/x.log", 50);
        FileScanner scanner = FileScanner.scanner();
        scanner.clear();
        List<CacheItem> items = new ArrayList<>();
        CacheItem item = new CacheItem(f.getAbsolutePath(), f.getName(), f.length(), "sized", f.lastModified());
        item.selected = false;
        items.add(item);
        scanner.entries.add(new CacheCategory("sized", items));

        QuickCleanResultActivity result = start(QuickCleanResultActivity.class, new Intent());
        result.findViewById(R.id.clean_button).performClick();
        assertEquals(null, shadowOf(result).getNextStartedActivity());
        assertFalse(result.isFinishing());
    }

    /** Starts the junk scan from the intent the app sends for it (Helpers.openSettings) and waits for the screen it opens. */
    private static <T extends Activity> T startScanAndWait(Class<T> expected) {
        // Helpers.openSettings is the way the app asks for the junk scan. Its intent carries type
        // 0, while the Files shortcuts carry 1 and 6.
        MainActivity main = start(MainActivity.class, new Intent());
        Helpers.openSettings(main);
        Intent scan = next(main, QuickScanningActivity.class);
        assertEquals(0, scanType(scan));
        QuickScanningActivity scanning = start(QuickScanningActivity.class, scan);
        idle();
        // After the first idle the label already starts with the scanning text.
        assertTrue(text(scanning, R.id.label_text).startsWith(scanning.getString(R.string.asc_scanning)));
        Intent done = waitForStart(scanning);
        assertEquals(expected.getName(), done.getComponent().getClassName());
        // The scanning screen finishes itself once it starts its result.
        assertTrue(scanning.isFinishing());
        return start(expected, done);
    }

    private static int scanType(Intent intent) {
        // getIntExtra returns 0 when the extra is absent.
        return intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    /** Plays the drawer's slide: a drawer moves on the frames its layout draws. */
    private static void settle(DrawerLayout drawer) {
        // 40 frames of 20 ms, 800 ms of looper time in all. Nothing is drawn, so each
        // computeScroll call advances the drawer's scroller by hand.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity pops the intent, so each call sees the next start in order. The
        // failure message names the activity that started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getClass().getSimpleName() + " started nothing", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
