/*
 * Tests the big-file flow under Robolectric: the Files screen's large-files entry opens the
 * scanning screen, whose end opens the result screen, and the tests check FileScanner's shared
 * records and the result list. They cover listing every file, the selected total on the delete
 * button, the details dialog, a confirmed delete that removes only the selected file, a cancelled
 * delete, and a scan run while an entry is queued.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static clean.xxx.cleaner.Screens.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.cache.FileScanner;
import clean.xxx.cleaner.file.activity.ScanBigFilesResultActivity;
import clean.xxx.cleaner.file.activity.ScanningBigFilesActivity;
import clean.xxx.cleaner.main.activity.FilesActivity;
import util.Helpers;

/** The big-file scan, its result list, a file's details and the delete of the selected files. */
@RunWith(RobolectricTestRunner.class)
public class BigFilesTest {

    @Test
    public void bigFileScanFromTheFilesScreenRunsTheTaskChainAndListsTheFiles() throws IOException {
        // 3 MiB and 10 bytes: files far apart in size, both expected in the list.
        File big = file("Movies/big.mp4", 3 * 1024 * 1024);
        File small = file("Download/small.txt", 10);
        ScanBigFilesResultActivity result = scanFromFiles();

        // The config gives no threshold, so it is 0 and every file is listed.
        assertEquals(0, FileScanner.MIN_LARGE_FILE_SIZE);
        // The scan read both files into the shared scanner's records.
        assertEquals(2, FileScanner.scanner().records.size());
        // With records present, the result screen hides container and shows secondary_layout.
        assertEquals(View.GONE, result.findViewById(R.id.container).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.secondary_layout).getVisibility());
        // Scanning only reads; both files remain on disk.
        assertTrue(big.exists() && small.exists());
    }

    @Test
    public void resultSelectsShowsDetailsAndDeletesOnlyTheConfirmedSelection() throws IOException {
        File first = file("Movies/first.mp4", 4000);
        File second = file("Download/second.zip", 6000);
        ScanBigFilesResultActivity result = scanFromFiles();
        FileScanner scanner = FileScanner.scanner();
        // Sorting ascending by size puts first.mp4 (4000) in row 0 and second.zip (6000) in row 1;
        // notifyDataSetChanged and layout make the list show that order.
        scanner.records.sort((a, b) -> Long.compare(a.size, b.size));

        assertEquals(result.getString(R.string.asc_large_file_cleaning), text(result, R.id.title));
        assertEquals(View.VISIBLE, result.findViewById(R.id.secondary_layout).getVisibility());
        RecyclerView list = result.findViewById(R.id.list);
        list.getAdapter().notifyDataSetChanged();
        layout(list);
        assertEquals(2, list.getChildCount());
        assertEquals("first.mp4", text(list.getChildAt(0), R.id.asc_name_text));
        assertEquals(viewutil.ViewUtils.formatDate(first.lastModified()), text(list.getChildAt(0), R.id.asc_date_text));

        list.getChildAt(0).findViewById(R.id.asc_select_image).performClick();
        list.getChildAt(1).findViewById(R.id.asc_select_image).performClick();
        // Both selected: 4000 + 6000 = 10000 bytes, formatted with two decimals inside the delete
        // label.
        assertEquals(result.getString(R.string.asc_delete, Helpers.formatSize(10000, 2)), text(result, R.id.delete_button));
        layout(list);
        // Deselecting row 1 after a new layout leaves 10000 - 6000 = 4000, first.mp4 alone.
        list.getChildAt(1).findViewById(R.id.asc_select_image).performClick();
        assertEquals(result.getString(R.string.asc_delete, Helpers.formatSize(4000, 2)), text(result, R.id.delete_button));

        // A tap on the file layout rather than the select image opens the details dialog, here for
        // second.zip.
        list.getChildAt(1).findViewById(R.id.asc_file_layout).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals(second.getAbsolutePath(), ((TextView) details.findViewById(R.id.asc_path_text)).getText().toString());
        details.dismiss();

        // With first.mp4 selected, the delete button brings up the confirm dialog.
        result.findViewById(R.id.delete_button).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The delete changes the records in the background and the list hears of it afterwards: no layout in between.
        confirm.findViewById(R.id.asc_confirm_button).performClick();
        // Waits up to 20 s of real time for the record count to drop to one, yielding without
        // idling the main looper.
        long end = System.currentTimeMillis() + 20_000;
        while (scanner.records.size() > 1 && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        // The selection is cleared after the delete, so the label settles at formatSize(0, 2).
        waitUntil(() -> text(result, R.id.delete_button).equals(result.getString(R.string.asc_delete, Helpers.formatSize(0, 2))));
        assertEquals(1, list.getAdapter().getItemCount());
        // Only the confirmed selection is deleted: first.mp4 is gone and second.zip stays.
        assertFalse(first.exists());
        assertTrue(second.exists());
        assertEquals(result.getString(R.string.asc_delete, Helpers.formatSize(0, 2)), text(result, R.id.delete_button));
        assertEquals(View.VISIBLE, result.findViewById(R.id.secondary_layout).getVisibility());

        // Back finishes the result screen.
        result.findViewById(R.id.back).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void bigFileScanRunsWhileAnEntryIsQueued() throws IOException {
        file("Movies/big.mp4", 4000);
        // The same scan has to reach its result while withQueuedEntry keeps an entry queued.
        withQueuedEntry(BigFilesTest::scanFromFiles);
    }

    @Test
    public void cancellingTheConfirmDeletesNothing() throws IOException {
        File only = file("Movies/only.mp4", 5000);
        ScanBigFilesResultActivity result = scanFromFiles();
        FileScanner scanner = FileScanner.scanner();
        result.findViewById(R.id.delete_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog without deleting: the file and its one record stay.
        confirm.findViewById(R.id.asc_cancel_button).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertTrue(only.exists());
        assertEquals(1, scanner.records.size());
    }

    /** Files, then Large files: the scan runs (back does not stop it) and opens its result. */
    private static ScanBigFilesResultActivity scanFromFiles() {
        FilesActivity files = start(FilesActivity.class, new Intent());
        files.findViewById(R.id.tv_big_files).performClick();
        // Under Robolectric the Files screen only records the intent, so the scanning screen is
        // then started by hand from it.
        Intent scan = shadowOf(files).getNextStartedActivity();
        assertEquals(ScanningBigFilesActivity.class.getName(), scan.getComponent().getClassName());

        ScanningBigFilesActivity scanning = start(ScanningBigFilesActivity.class, scan);
        // Back during the scan is ignored: the screen stays and finishes only once it opens the
        // result.
        scanning.onBackPressed();
        assertFalse(scanning.isFinishing());
        Intent done = waitForStart(scanning);
        assertEquals(ScanBigFilesResultActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(scanning.isFinishing());
        return start(ScanBigFilesResultActivity.class, done);
    }
}
