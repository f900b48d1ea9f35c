/*
 * Gives several small layouts one view-binding class. Three static bind methods look each required
 * view up under an included root, then pass them to a public constructor. Each constructor stamps
 * its variant and fills only its own slots. One private constructor writes every field, so the
 * alias names always point at the same objects. getView returns the root for any variant.
 */
package app.drawable.config;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.BindingViews;
import clean.xxx.cleaner.R;
import view.provider.ViewProvider;

/**
 * One binding class for several layouts; {@code variant} tells which one it holds: 0 the rename
 * panel (layout_rename_panel), 1 the new-folder panel (layout_add_panel), 2 a scan detail row,
 * 3 the storage card (layout_storage_info), 4 an app row. The two rows share four slots, read as
 * mainView, secondaryText, icon and primaryText. Callers name the same view in several ways, so
 * each view is reachable under every name they use; a view the variant lacks is null.
 */
public final class FilesBinding implements ViewProvider {
    /**
     * Stored as given. Only the row constructor takes it from the caller; the other constructors
     * fix 0, 1 or 3.
     */
    public final int variant;
    public final View root;
    public final View rootLayout;
    public final View container;
    public final View imageView;

    public final EditText nameEdit;
    public final EditText nameInput;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView okButton;

    public final TextView usedText;
    public final TextView totalText;
    public final TextView percentText;
    public final ProgressBar progressBar;

    public final View mainView;
    public final View secondaryText;
    public final View icon;
    public final View primaryText;

    /** A row (variant 2 or 4). */
    public FilesBinding(ConstraintLayout root, View mainView, View secondaryText, View icon, View primaryText, int variant) {
        // The caller's variant is kept unchecked. Any value other than 2 or 4 produces a binding
        // whose variant names no row.
        this(variant, root, null, null, null, null, null, null, null, mainView, secondaryText, icon, primaryText);
    }

    /** The rename panel. */
    public FilesBinding(ConstraintLayout root, EditText nameEdit, TextView cancelButton, TextView confirmButton) {
        // The rename panel fills the edit slot and the two button slots, so nameInput and okButton
        // end up aliasing them as well.
        this(0, root, nameEdit, cancelButton, confirmButton, null, null, null, null, null, null, null, null);
    }

    /** The new-folder panel. */
    public FilesBinding(RelativeLayout root, EditText nameInput, TextView cancelButton, TextView okButton) {
        // For example, bindAddPanel yields variant 1, with nameInput == nameEdit and okButton ==
        // confirmButton.
        this(1, root, nameInput, cancelButton, okButton, null, null, null, null, null, null, null, null);
    }

    /** The storage card. */
    public FilesBinding(ConstraintLayout root, TextView usedText, TextView totalText, TextView percentText, ProgressBar progressBar) {
        this(3, root, null, null, null, usedText, totalText, percentText, progressBar, null, null, null, null);
    }

    private FilesBinding(int variant, View root, EditText nameEdit, TextView cancelButton, TextView confirmButton,
                         TextView usedText, TextView totalText, TextView percentText, ProgressBar progressBar,
                         View mainView, View secondaryText, View icon, View primaryText) {
        this.variant = variant;
        this.root = root;
        // rootLayout, container and imageView are all the root view. A caller using any of them
        // gets the panel or row itself, never a child.
        this.rootLayout = root;
        this.container = root;
        this.imageView = root;
        this.nameEdit = nameEdit;
        // One edit slot serves both panels. Renaming nameEdit or nameInput alone would split what
        // callers of each name see.
        this.nameInput = nameEdit;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        // One confirm slot serves both the rename panel's confirm button and the add panel's ok
        // button.
        this.okButton = confirmButton;
        this.usedText = usedText;
        this.totalText = totalText;
        this.percentText = percentText;
        this.progressBar = progressBar;
        this.mainView = mainView;
        this.secondaryText = secondaryText;
        this.icon = icon;
        this.primaryText = primaryText;
    }

    /** Binds an included rename panel. */
    public static FilesBinding bindRenamePanel(View rootView) {
        // require throws NullPointerException with the id's resource name if the layout lacks the
        // view, so a partial binding is never returned.
        EditText nameEdit = BindingViews.require(rootView, R.id.name_edit);
        TextView cancelButton = BindingViews.require(rootView, R.id.cancel_button);
        TextView confirmButton = BindingViews.require(rootView, R.id.confirm_button);
        // The cast throws ClassCastException if the included root is not a ConstraintLayout.
        return new FilesBinding((ConstraintLayout) rootView, nameEdit, cancelButton, confirmButton);
    }

    /** Binds an included new-folder panel. */
    public static FilesBinding bindAddPanel(View rootView) {
        EditText nameInput = BindingViews.require(rootView, R.id.name_input);
        TextView cancelButton = BindingViews.require(rootView, R.id.cancel_button);
        TextView okButton = BindingViews.require(rootView, R.id.ok_button);
        // The add panel's root must be a RelativeLayout, unlike the rename panel's.
        return new FilesBinding((RelativeLayout) rootView, nameInput, cancelButton, okButton);
    }

    /** Binds an included storage card. */
    public static FilesBinding bindStorageInfo(View rootView) {
        TextView usedText = BindingViews.require(rootView, R.id.used_text);
        TextView totalText = BindingViews.require(rootView, R.id.total_text);
        TextView percentText = BindingViews.require(rootView, R.id.percent_text);
        // All four views must be present; the first one missing stops binding.
        ProgressBar progressBar = BindingViews.require(rootView, R.id.progress_bar);
        return new FilesBinding((ConstraintLayout) rootView, usedText, totalText, percentText, progressBar);
    }

    @Override
    public View getView() {
        return root;
    }
}
