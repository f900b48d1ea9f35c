/*
 * Holds typed references to the views of the compression end layout, so a screen reaches its root,
 * title header and freed-space text without repeated lookups. The inflate overloads create the
 * layout and pass its root to bind, which looks up each child by id, wraps the title view in a
 * HeaderBinding and builds the holder; getView hands back that root to whoever sets it as content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.ad.view.CustomNativeAdLayout;
import view.provider.ViewProvider;
import app.ui.binding.LayoutSource.HeaderBinding;

public final class AdLayoutBinding implements ViewProvider {
   public final RelativeLayout root;
   public final HeaderBinding contentHolder;
   public final TextView adText;
   /** The freed-space text, as the compression result screen names adText. */
   public final TextView freedText;

   @Override
   public final View getView() {
      return this.root;
   }

   /**
    * freedText is set to the same TextView as adText, so reading or changing either field touches
    * one view.
    */
   public AdLayoutBinding(RelativeLayout root, CustomNativeAdLayout adLayout, HeaderBinding contentHolder, TextView adText) {
      this.root = root;
      this.contentHolder = contentHolder;
      this.adText = adText;
      this.freedText = adText;
   }

   public static AdLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AdLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
      // than the parent, which bind needs, while the parent still supplies layout params; because
      // attaching is done by hand, parent must be non-null whenever attachToParent is true.
      View root = inflater.inflate(R.layout.asc_activity_compression_end, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static AdLayoutBinding bind(View rootView) {
      CustomNativeAdLayout adLayout = BindingViews.require(rootView, R.id.asc_native_ad_layout);
      HeaderBinding contentHolder = HeaderBinding.bind(BindingViews.require(rootView, R.id.asc_title_view));
      TextView adText = BindingViews.require(rootView, R.id.freed_text);
      return new AdLayoutBinding((RelativeLayout) rootView, adLayout, contentHolder, adText);
   }
}
