/*
 * Holds the views of the internal storage screen: an add button, a title header, add, delete, info
 * and rename panels, a RecyclerView and an empty-state text. bind looks each one up by id, wraps
 * the title view and the four panels in their own binding types, and returns the holder as an
 * ActivityInternalBinding. Each view is reachable through two fields, a generic name and the
 * screen's own name, both set in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.config.FilesBinding;
import app.ui.binding.DrawerSource.ControlsBinding;
import view.provider.ViewProvider;
import app.ui.binding.LayoutSource.HeaderBinding;
import clean.xxx.cleaner.R;
import databinding.ActivityInternalBinding;

public class ListScreenBinding implements ViewProvider {
   public final ConstraintLayout root;
   public final ImageView imageView;
   public final HeaderBinding contentHolder;
   public final FilesBinding leftIcon;
   public final ControlsBinding toolbarHolder;
   public final InfoPanelBinding badgeView;
   public final FilesBinding rightIcon;
   public final RecyclerView listView;
   public final TextView emptyText;

   /** The names the internal storage screen uses for the same views: the title bar, the add button and its four panels. */
   public final HeaderBinding titleBar;
   public final ImageView addButton;
   public final FilesBinding addPanel;
   public final ControlsBinding deletePanel;
   public final InfoPanelBinding infoPanel;
   public final FilesBinding renamePanel;

   @Override
   public final View getView() {
      return this.root;
   }

   /**
    * Each of the six alias fields at the end gets the same object as a generic field, for example
    * addPanel and leftIcon hold one FilesBinding, so a change made through one name shows through
    * the other.
    */
   public ListScreenBinding(ConstraintLayout root, ImageView imageView, HeaderBinding contentHolder, FilesBinding leftIcon, ControlsBinding toolbarHolder, InfoPanelBinding badgeView, FilesBinding rightIcon, RecyclerView listView, TextView emptyText) {
      this.root = root;
      this.imageView = imageView;
      this.contentHolder = contentHolder;
      this.leftIcon = leftIcon;
      this.toolbarHolder = toolbarHolder;
      this.badgeView = badgeView;
      this.rightIcon = rightIcon;
      this.listView = listView;
      this.emptyText = emptyText;
      this.titleBar = contentHolder;
      this.addButton = imageView;
      this.addPanel = leftIcon;
      this.deletePanel = toolbarHolder;
      this.infoPanel = badgeView;
      this.renamePanel = rightIcon;
   }

   /**
    * Binds the internal storage screen (asc_activity_internal). The object is built as
    * {@link ActivityInternalBinding}, the name the screen's listeners cast it to.
    */
   public static ListScreenBinding bind(View rootView) {
      ImageView imageView = BindingViews.require(rootView, R.id.add_button);
      HeaderBinding contentHolder = HeaderBinding.bind(BindingViews.require(rootView, R.id.asc_title_view));
      // The add and rename panels share the FilesBinding type but go through separate factories,
      // bindAddPanel for add_panel and bindRenamePanel for rename_panel.
      FilesBinding leftIcon = FilesBinding.bindAddPanel(BindingViews.require(rootView, R.id.add_panel));
      ControlsBinding toolbarHolder = ControlsBinding.bind(BindingViews.require(rootView, R.id.delete_panel));
      InfoPanelBinding badgeView = InfoPanelBinding.bind(BindingViews.require(rootView, R.id.info_panel));
      FilesBinding rightIcon = FilesBinding.bindRenamePanel(BindingViews.require(rootView, R.id.rename_panel));
      RecyclerView listView = BindingViews.require(rootView, R.id.list_view);
      TextView emptyText = BindingViews.require(rootView, R.id.empty_text);
      // The ActivityInternalBinding constructor takes the same nine arguments in the same order;
      // the root cast requires rootView itself to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityInternalBinding((ConstraintLayout) rootView, imageView, contentHolder, leftIcon, toolbarHolder, badgeView, rightIcon, listView, emptyText);
   }
}
