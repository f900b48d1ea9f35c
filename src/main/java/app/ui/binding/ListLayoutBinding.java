package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import view.provider.ViewProvider;
import shared.HeaderBinding;

public final class ListLayoutBinding implements ViewProvider {
   public final RelativeLayout root;
   public final HeaderBinding contentHolder;
   public final ImageView icon;
   public final RecyclerView recyclerView;
   public final TextView titleText;
   public final TextView subtitleText;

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
   }
}
