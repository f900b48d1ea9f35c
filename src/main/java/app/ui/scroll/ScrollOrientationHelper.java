package app.ui.scroll;

import android.graphics.Rect;
import android.view.View;

import androidx.emoji2.text.Non2960kRL_2;
import androidx.emoji2.text.xKpp9vIVpZ6_2;
import androidx.recyclerview.widget.C1W342FAzH_2;
import androidx.recyclerview.widget.F8x789pY3;
import androidx.recyclerview.widget.ZkmZa33CM_2;

import strings.StringDecoder;

public abstract class ScrollOrientationHelper {
   public final Object layoutManager;
   public final Object tmpRect;
   public int cachedTotalSpace;

   public static ScrollOrientationHelper createOrientationHelper(F8x789pY3 layoutManager, int orientation) {
      switch(orientation) {
      case 0:
         return new C1W342FAzH_2(layoutManager);
      case 1:
         return new ZkmZa33CM_2(layoutManager);
      default:
         throw new IllegalArgumentException("invalid orientation");
      }
   }

   public abstract int getEndAfterPadding();

   public abstract int getEnd();

   public abstract int getDecoratedStart(View view);

   public abstract int getDecoratedEnd(View view);

   public abstract int getTotalSpace();

   public abstract int getTotalSpaceInOther();

   public abstract int getModeInOther();

   public abstract int getDecoratedMeasurement(View view);

   public abstract int getDecoratedMeasurementInOther(View view);

   public abstract int getDecoratedStartMargin(View view);

   public abstract int getDecoratedEndMargin(View view);

   public abstract int getStartPadding();

   public abstract int getEndPadding();

   public abstract void setOffset(int offset);

   public int getTotalSpaceChange() {
      return Integer.MIN_VALUE == this.cachedTotalSpace ? 0 : this.getEndAfterPadding() - this.cachedTotalSpace;
   }

   public ScrollOrientationHelper(F8x789pY3 layoutManager) {
      this.cachedTotalSpace = Integer.MIN_VALUE;
      this.tmpRect = new Rect();
      this.layoutManager = layoutManager;
   }

   public ScrollOrientationHelper(xKpp9vIVpZ6_2 layoutManager) {
      this.cachedTotalSpace = 0;
      this.tmpRect = new Non2960kRL_2();
      this.layoutManager = layoutManager;
   }

   public ScrollOrientationHelper() {
      this.layoutManager = StringDecoder.decode(new byte[]{}, new byte[]{});
      this.tmpRect = StringDecoder.decode(new byte[]{}, new byte[]{});
      this.cachedTotalSpace = 61115;
      // results of these calls are discarded
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
