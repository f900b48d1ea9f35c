/*
 * Groups the views of a card with back, next and previous buttons, a header text, a title and a
 * RecyclerView under one holder whose getView returns the root. Every field is typed Object, so
 * callers cast before use, and only the constructor fills them, with no inflate or bind step here.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import clean.xxx.cleaner.R;
import view.provider.ViewProvider;

public final class CalendarBinding implements ViewProvider {
   public final Object root;
   public final Object titleView;
   public final Object cardView;
   public final Object backButton;
   public final Object nextButton;
   public final Object prevButton;
   public final Object headerText;
   public final Object dividerPaint;
   /** The classification icon, as the scan list adapter names backButton. */
   public final Object classificationIcon;

   @Override
   public View getView() {
      // The cast holds because the only constructor stores a LinearLayout in root.
      return (LinearLayout)this.root;
   }

   public CalendarBinding(LinearLayout root, CardView cardView, ImageView backButton, TextView headerText, ImageView nextButton, RecyclerView recyclerView, ImageView prevButton, TextView titleView) {
      this.root = root;
      this.cardView = cardView;
      this.backButton = backButton;
      this.headerText = headerText;
      this.nextButton = nextButton;
      // dividerPaint receives the RecyclerView argument, and classificationIcon below receives the
      // same ImageView as backButton.
      this.dividerPaint = recyclerView;
      this.prevButton = prevButton;
      this.titleView = titleView;
      this.classificationIcon = backButton;
   }

}
