/*
 * Drives InternalActivity, the storage browser, over a small tree in Robolectric's external
 * storage directory: a folder "zfolder" holding inner.txt, and a file a.txt at the root. Each test
 * opens the screen, taps rows, the back key, a row's menu (anchored on R.id.next) or the panels in
 * ListScreenBinding, and checks both the list and the files on disk. Loading a folder and renaming
 * finish asynchronously, so those tests wait with waitFor on currentPath or on a row's text.
 * Deletion is checked after a single idle.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static clean.xxx.cleaner.FileScreens.idle;
import static clean.xxx.cleaner.FileScreens.waitFor;
import static clean.xxx.cleaner.FileScreens.write;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.ListScreenBinding;
import clean.xxx.cleaner.filemanage.internal.InternalActivity;

@RunWith(RobolectricTestRunner.class)
public class InternalStorageTest {
    private File root;
    private File folder;
    private File inner;
    private File file;

    /**
     * Every test gets a new storage folder, so FileProvider must forget the roots it cached for an
     * earlier one before a file URI is built.
     */
    @Before
    public void forgetStorageRoots() throws ReflectiveOperationException {
        FileScreens.forgetStorageRoots();
    }

    @Before
    public void makeTree() throws IOException {
        root = Environment.getExternalStorageDirectory();
        folder = new File(root, "zfolder");
        // mkdir returns false if the folder already exists, so this also confirms that the tree is
        // new.
        assertTrue(folder.mkdir());
        inner = write(new File(folder, "inner.txt"));
        file = write(new File(root, "a.txt"));
    }

    @Test
    public void opensTheRootWithFoldersFirst() {
        InternalActivity screen = open();

        // "zfolder" sorts after "a.txt" by name, yet it is row 0, which shows that folders come
        // first.
        assertEquals(2, rows(screen).getAdapter().getItemCount());
        assertEquals("zfolder", name(screen, 0));
        assertEquals("a.txt", name(screen, 1));
        // At the root, emptyText holds the absolute path of the folder being shown.
        assertEquals(root.getAbsolutePath(), binding(screen).emptyText.getText().toString());
    }

    @Test
    public void tapEntersAFolderAndBackGoesUpThenLeaves() {
        InternalActivity screen = open();

        // Row 0 is zfolder. The tap loads its contents asynchronously, so the test waits until
        // currentPath names it.
        rows(screen).getChildAt(0).performClick();
        waitFor(() -> folder.getAbsolutePath().equals(screen.currentPath));
        assertEquals("inner.txt", name(screen, 0));

        // The first back goes up one level; a second back at the root finishes the activity.
        screen.onBackPressed();
        waitFor(() -> root.getAbsolutePath().equals(screen.currentPath));
        assertEquals(2, rows(screen).getAdapter().getItemCount());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tapOnAFileOpensItThroughTheAppsFileProvider() {
        InternalActivity screen = open();

        // Row 1 is a.txt. The started view intent carries a content URI, and querying it shows the
        // app's provider serving the file's name and its 3 bytes.
        rows(screen).getChildAt(1).performClick();

        Intent view = shadowOf(screen).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(ContentResolver.SCHEME_CONTENT, view.getData().getScheme());
        try (Cursor served = screen.getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(served.moveToFirst());
            assertEquals("a.txt", served.getString(served.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(3, served.getLong(served.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void renameRenamesTheFileOnDiskAndInTheList() {
        InternalActivity screen = open();

        // The first menu tap opens the rename panel and the tap on renamePanel's container closes
        // it. The second tap reopens it, prefilled with the current name.
        menu(screen, 1, R.id.action_rename);
        binding(screen).renamePanel.container.performClick();
        assertEquals(View.GONE, binding(screen).rightIcon.root.getVisibility());
        menu(screen, 1, R.id.action_rename);
        EditText name = binding(screen).rightIcon.nameEdit;
        assertEquals(View.VISIBLE, binding(screen).rightIcon.root.getVisibility());
        assertEquals("a.txt", name.getText().toString());
        name.setText("b.txt");
        binding(screen).rightIcon.confirmButton.performClick();
        File renamed = new File(root, "b.txt");
        // The list changes asynchronously, so the test waits for row 1 to read b.txt before
        // checking the disk.
        waitFor(() -> "b.txt".equals(name(screen, 1)));

        assertTrue(renamed.exists());
        assertFalse(file.exists());
        assertEquals(View.GONE, binding(screen).rightIcon.root.getVisibility());
    }

    @Test
    public void detailsShowTheFilesNameAndPath() {
        InternalActivity screen = open();

        // Info opens badgeView with the file's name and absolute path. A tap on infoPanel's
        // container hides it again.
        menu(screen, 1, R.id.action_info);

        ListScreenBinding binding = binding(screen);
        assertEquals(View.VISIBLE, binding.badgeView.root.getVisibility());
        assertEquals("a.txt", binding.badgeView.name.getText().toString());
        assertEquals(file.getAbsolutePath(), binding.badgeView.path.getText().toString());
        binding.infoPanel.container.performClick();
        assertEquals(View.GONE, binding.badgeView.root.getVisibility());
    }

    @Test
    public void deleteRemovesTheFileFromDiskAndList() throws IOException {
        // With c.txt the root lists zfolder, a.txt and c.txt, so row 1 is a.txt. After it is
        // deleted, c.txt moves into row 1, and the second delete at row 1 must remove c.txt,
        // leaving only zfolder.
        File other = write(new File(root, "c.txt"));
        InternalActivity screen = open();

        menu(screen, 1, R.id.action_delete);
        // Delete asks first: toolbarHolder is shown, and only its confirm button deletes.
        assertEquals(View.VISIBLE, binding(screen).toolbarHolder.root.getVisibility());
        binding(screen).toolbarHolder.confirmButton.performClick();
        idle();
        assertEquals(2, rows(screen).getAdapter().getItemCount());
        assertEquals(View.GONE, binding(screen).toolbarHolder.root.getVisibility());
        // the row that moved up into the deleted one's place is deleted as itself
        menu(screen, 1, R.id.action_delete);
        binding(screen).toolbarHolder.confirmButton.performClick();
        idle();

        assertFalse(file.exists());
        assertFalse(other.exists());
        assertEquals(1, rows(screen).getAdapter().getItemCount());
    }

    @Test
    public void newFolderIsMadeAndShown() {
        InternalActivity screen = open();

        // imageView opens the new-folder panel (leftIcon).
        binding(screen).imageView.performClick();
        assertEquals(View.VISIBLE, binding(screen).leftIcon.root.getVisibility());
        binding(screen).leftIcon.nameInput.setText("made");
        binding(screen).leftIcon.okButton.performClick();
        // Three rows: zfolder, made and a.txt.
        waitFor(() -> rows(screen).getAdapter().getItemCount() == 3);

        assertTrue(new File(root, "made").isDirectory());
        assertEquals(View.GONE, binding(screen).leftIcon.root.getVisibility());
    }

    @Test
    public void renameAndNewFolderRefuseNamesTheyCannotUse() throws IOException {
        write(new File(root, "taken.txt"));
        InternalActivity screen = open();
        // taken.txt adds a third root entry, so a.txt's row is looked up instead of assuming its
        // place.
        menu(screen, "a.txt".equals(name(screen, 1)) ? 1 : 2, R.id.action_rename);
        EditText name = binding(screen).rightIcon.nameEdit;

        // Three rejected names, each with its own toast: the unchanged name, the name of an
        // existing file, and a name containing a separator. a.txt is still on disk afterwards.
        name.setText("a.txt");
        binding(screen).rightIcon.confirmButton.performClick();
        assertEquals(screen.getString(R.string.name_not_changed), ShadowToast.getTextOfLatestToast());
        name.setText("taken.txt");
        binding(screen).rightIcon.confirmButton.performClick();
        assertEquals(screen.getString(R.string.name_has_exist), ShadowToast.getTextOfLatestToast());
        name.setText("x/y");
        binding(screen).rightIcon.confirmButton.performClick();
        assertEquals(screen.getString(R.string.name_not_available), ShadowToast.getTextOfLatestToast());
        assertTrue(file.exists());

        binding(screen).imageView.performClick();
        binding(screen).leftIcon.nameInput.setText("..");
        binding(screen).leftIcon.okButton.performClick();
        assertEquals(screen.getString(R.string.name_not_available), ShadowToast.getTextOfLatestToast());
        // The root still holds zfolder, a.txt and taken.txt, so ".." created nothing.
        assertEquals(3, root.list().length);
    }

    /** The browser as the Files screen's internal-storage entry starts it. */
    private static InternalActivity open() {
        // An intent with no extras. The helper waits until currentPath is non-empty, which marks
        // the first listing as loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternalActivity.class);
        InternalActivity screen = Robolectric.buildActivity(InternalActivity.class, intent).setup().get();
        waitFor(() -> !screen.currentPath.isEmpty());
        return screen;
    }

    private static void menu(InternalActivity screen, int row, int itemId) {
        FileScreens.menu(rows(screen).getChildAt(row), R.id.next, itemId);
    }

    private static ListScreenBinding binding(InternalActivity screen) {
        // getBinding is cast to ListScreenBinding, the layout that every helper below reads.
        return (ListScreenBinding) screen.getBinding();
    }

    private static RecyclerView rows(InternalActivity screen) {
        return binding(screen).listView;
    }

    private static String name(InternalActivity screen, int row) {
        return ((TextView) rows(screen).getChildAt(row).findViewById(R.id.name)).getText().toString();
    }

}
