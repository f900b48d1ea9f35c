/*
 * Gives the file grid screen typed access to its title header, empty-state image, RecyclerView and
 * the delete and select text actions. inflate builds the layout and hands its root to bind, which
 * finds each child by id, wraps the title view in a HeaderBinding and builds the holder; getView
 * returns the root for use as content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import clean.xxx.cleaner.R;
import view.provider.ViewProvider;
import app.ui.binding.LayoutSource.HeaderBinding;

public final class ListLayoutBinding implements ViewProvider {
   public final RelativeLayout root;
   public final HeaderBinding contentHolder;
   public final ImageView icon;
   public final RecyclerView recyclerView;
   public final TextView titleText;
   public final TextView subtitleText;
   /** The empty-state image, as the file grid screen names icon. */
   public final ImageView emptyView;

   @Override
   public final View getView() {
      return this.root;
   }

   public ListLayoutBinding(RelativeLayout root, HeaderBinding contentHolder, ImageView icon, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
      this.root = root;
      this.contentHolder = contentHolder;
      this.icon = icon;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      // emptyView is the same ImageView as icon, so showing or hiding either changes the one
      // empty-state image.
      this.emptyView = icon;
   }

   public static ListLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached so LayoutInflater returns its own root for bind; with
      // attachToRoot true it would return the parent instead. parent must be non-null when
      // attachToParent is true, since it is attached by hand.
      View root = inflater.inflate(R.layout.asc_activity_file_grid, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /** titleText is the delete action (tv_delete) and subtitleText the select toggle (tv_select), the ids the screen's onClick compares. */
   public static ListLayoutBinding bind(View rootView) {
      HeaderBinding contentHolder = HeaderBinding.bind(BindingViews.require(rootView, R.id.asc_title_view));
      ImageView icon = BindingViews.require(rootView, R.id.empty_view);
      RecyclerView recyclerView = BindingViews.require(rootView, R.id.recycler_view);
      TextView titleText = BindingViews.require(rootView, R.id.tv_delete);
      TextView subtitleText = BindingViews.require(rootView, R.id.tv_select);
      // The cast needs rootView itself to be the layout's top RelativeLayout; any other view type
      // throws ClassCastException.
      return new ListLayoutBinding((RelativeLayout) rootView, contentHolder, icon, recyclerView, titleText, subtitleText);
   }
}
