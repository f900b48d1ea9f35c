package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import clean.xxx.cleaner.ad.view.CustomNativeAdLayout;
import view.provider.ViewProvider;
import shared.HeaderBinding;

public final class AdLayoutBinding implements ViewProvider {
   public final RelativeLayout root;
   public final HeaderBinding contentHolder;
   public final TextView adText;

   @Override
   public final View getView() {
      return this.root;
   }

   public AdLayoutBinding(RelativeLayout root, CustomNativeAdLayout adLayout, HeaderBinding contentHolder, TextView adText) {
      this.root = root;
      this.contentHolder = contentHolder;
      this.adText = adText;
   }
}
