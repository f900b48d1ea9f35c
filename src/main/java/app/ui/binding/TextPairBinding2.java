/*
 * Gives the compression example screen typed access to its title header, description text and
 * second text. inflate builds the layout and passes its root to bind, which finds each child by
 * id, wraps the title view in a HeaderBinding and builds the holder; getView returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import clean.xxx.cleaner.R;
import view.provider.ViewProvider;
import app.ui.binding.LayoutSource.HeaderBinding;

public final class TextPairBinding2 implements ViewProvider {
   public final LinearLayout root;
   public final HeaderBinding contentHolder;
   public final TextView firstText;
   public final TextView secondText;
   /** The description, as the compression example screen names firstText. */
   public final TextView descText;

   @Override
   public final View getView() {
      return this.root;
   }

   public TextPairBinding2(LinearLayout root, HeaderBinding contentHolder, TextView firstText, TextView secondText) {
      this.root = root;
      this.contentHolder = contentHolder;
      this.firstText = firstText;
      this.secondText = secondText;
      // descText and firstText hold the same TextView.
      this.descText = firstText;
   }

   public static TextPairBinding2 inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static TextPairBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating unattached makes LayoutInflater return this layout's root, which bind casts to
      // LinearLayout; parent must be non-null when attachToParent is true because it is attached
      // by hand.
      View root = inflater.inflate(R.layout.asc_activity_compression_example, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static TextPairBinding2 bind(View rootView) {
      HeaderBinding contentHolder = HeaderBinding.bind(BindingViews.require(rootView, R.id.asc_title_view));
      TextView firstText = BindingViews.require(rootView, R.id.desc_text);
      TextView secondText = BindingViews.require(rootView, R.id.second_text);
      return new TextPairBinding2((LinearLayout) rootView, contentHolder, firstText, secondText);
   }
}
