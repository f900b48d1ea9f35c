/*
 * Gives the launches fragment typed access to its list, empty-state group, circular progress
 * indicator and message and action texts. inflate creates the layout and passes its root to bind,
 * which looks up each child by id and builds the holder; getView returns that root for the
 * fragment to use as its view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import clean.xxx.cleaner.R;
import view.provider.ViewProvider;

public final class ProgressBinding implements ViewProvider {
   public final ConstraintLayout root;
   public final RecyclerView listView;
   /**
    * An androidx Group applies a visibility change to every view it references, so one call shows
    * or hides the whole empty state.
    */
   public final Group group;
   public final CircularProgressIndicator progressIndicator;
   public final AppCompatTextView messageText;
   public final AppCompatTextView actionText;
   /** The empty-state group, as the launches page names group. */
   public final Group groupEmpty;

   @Override
   public final View getView() {
      return this.root;
   }

   public ProgressBinding(ConstraintLayout root, RecyclerView listView, Group group, CircularProgressIndicator progressIndicator, AppCompatTextView messageText, AppCompatTextView actionText) {
      this.root = root;
      this.listView = listView;
      this.group = group;
      this.progressIndicator = progressIndicator;
      this.messageText = messageText;
      this.actionText = actionText;
      // groupEmpty and group refer to one Group object.
      this.groupEmpty = group;
   }

   public static ProgressBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so the returned view is the layout root that bind casts to
      // ConstraintLayout; attaching later by hand requires a non-null parent when attachToParent
      // is true.
      View root = inflater.inflate(R.layout.asc_fragment_launches, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ProgressBinding bind(View rootView) {
      RecyclerView listView = BindingViews.require(rootView, R.id.list_view);
      Group group = BindingViews.require(rootView, R.id.group_empty);
      CircularProgressIndicator progressIndicator = BindingViews.require(rootView, R.id.progress_indicator);
      AppCompatTextView messageText = BindingViews.require(rootView, R.id.message_text);
      AppCompatTextView actionText = BindingViews.require(rootView, R.id.action_text);
      return new ProgressBinding((ConstraintLayout) rootView, listView, group, progressIndicator, messageText, actionText);
   }
}
