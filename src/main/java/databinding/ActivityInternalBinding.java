/*
 * A subclass that only forwards its nine views to ListScreenBinding, giving the same binding a
 * second type name.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.config.FilesBinding;
import app.ui.binding.InfoPanelBinding;
import app.ui.binding.DrawerSource.ControlsBinding;
import app.ui.binding.LayoutSource.HeaderBinding;
import app.ui.binding.ListScreenBinding;

/**
 * The internal storage screen's binding under the name its click listener casts to. It is the
 * object {@link ListScreenBinding#bind} builds, so readers of either name share one object.
 */
public final class ActivityInternalBinding extends ListScreenBinding {
   public ActivityInternalBinding(ConstraintLayout root, ImageView imageView, HeaderBinding contentHolder, FilesBinding leftIcon, ControlsBinding toolbarHolder, InfoPanelBinding badgeView, FilesBinding rightIcon, RecyclerView listView, TextView emptyText) {
      // Order matters here: leftIcon and rightIcon are both FilesBinding, so swapping them would
      // compile but wire the wrong icons.
      super(root, imageView, contentHolder, leftIcon, toolbarHolder, badgeView, rightIcon, listView, emptyText);
   }
}
