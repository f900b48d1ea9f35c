package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.UXhXeN7g914_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import clean.xxx.cleaner.R;
import view.provider.ViewProvider;
import styleable.StyleableAttrs;
import theme.ThemeAttrs;

public final class CalendarBinding implements ViewProvider {
   public final Object root;
   public final Object titleView;
   public final Object cardView;
   public final Object backButton;
   public final Object nextButton;
   public final Object prevButton;
   public final Object headerText;
   public final Object dividerPaint;

   @Override
   public View getView() {
      return (LinearLayout)this.root;
   }

   public CalendarBinding(LinearLayout root, CardView cardView, ImageView backButton, TextView headerText, ImageView nextButton, RecyclerView recyclerView, ImageView prevButton, TextView titleView) {
      this.root = root;
      this.cardView = cardView;
      this.backButton = backButton;
      this.headerText = headerText;
      this.nextButton = nextButton;
      this.dividerPaint = recyclerView;
      this.prevButton = prevButton;
      this.titleView = titleView;
   }

   public CalendarBinding(Context context) {
      TypedArray array = context.obtainStyledAttributes(ThemeAttrs.resolveAttribute(R.attr.materialCalendarStyle, context, com.google.android.material.datepicker.xbG9Bce1_2.class.getCanonicalName()).data, StyleableAttrs.materialCalendar);
      this.root = UXhXeN7g914_2.Mi0t19cTz0(context, array.getResourceId(4, 0));
      this.titleView = UXhXeN7g914_2.Mi0t19cTz0(context, array.getResourceId(2, 0));
      this.cardView = UXhXeN7g914_2.Mi0t19cTz0(context, array.getResourceId(3, 0));
      this.backButton = UXhXeN7g914_2.Mi0t19cTz0(context, array.getResourceId(5, 0));
      ColorStateList colors = ThemeAttrs.getColorStateList(context, array, 7);
      this.nextButton = UXhXeN7g914_2.Mi0t19cTz0(context, array.getResourceId(9, 0));
      this.prevButton = UXhXeN7g914_2.Mi0t19cTz0(context, array.getResourceId(8, 0));
      this.headerText = UXhXeN7g914_2.Mi0t19cTz0(context, array.getResourceId(10, 0));
      this.dividerPaint = new Paint();
      ((Paint)this.dividerPaint).setColor(colors.getDefaultColor());
      array.recycle();
   }
}
