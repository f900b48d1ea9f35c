package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import view.provider.ViewProvider;
import shared.HeaderBinding;

public final class TextPairBinding2 implements ViewProvider {
   public final LinearLayout root;
   public final HeaderBinding contentHolder;
   public final TextView firstText;
   public final TextView secondText;

   @Override
   public final View getView() {
      return this.root;
   }

   public TextPairBinding2(LinearLayout root, HeaderBinding contentHolder, TextView firstText, TextView secondText) {
      this.root = root;
      this.contentHolder = contentHolder;
      this.firstText = firstText;
      this.secondText = secondText;
   }
}
