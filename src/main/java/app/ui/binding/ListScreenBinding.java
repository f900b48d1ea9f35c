package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Cmc4jQY5_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.config.FilesBinding;
import controls.ControlsBinding;
import view.provider.ViewProvider;
import shared.HeaderBinding;

public final class ListScreenBinding implements ViewProvider {
   public final ConstraintLayout root;
   public final ImageView imageView;
   public final HeaderBinding contentHolder;
   public final FilesBinding leftIcon;
   public final ControlsBinding toolbarHolder;
   public final Cmc4jQY5_2 badgeView;
   public final FilesBinding rightIcon;
   public final RecyclerView listView;
   public final TextView emptyText;

   @Override
   public final View getView() {
      return this.root;
   }

   public ListScreenBinding(ConstraintLayout root, ImageView imageView, HeaderBinding contentHolder, FilesBinding leftIcon, ControlsBinding toolbarHolder, Cmc4jQY5_2 badgeView, FilesBinding rightIcon, RecyclerView listView, TextView emptyText) {
      this.root = root;
      this.imageView = imageView;
      this.contentHolder = contentHolder;
      this.leftIcon = leftIcon;
      this.toolbarHolder = toolbarHolder;
      this.badgeView = badgeView;
      this.rightIcon = rightIcon;
      this.listView = listView;
      this.emptyText = emptyText;
   }
}
