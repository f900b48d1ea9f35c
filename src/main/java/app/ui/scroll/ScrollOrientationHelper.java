/*
 * Base type that declares abstract integer measurements of views, padding, margins and space, plus
 * setOffset, and holds the RecyclerView layout manager they apply to. Its one concrete
 * computation, getTotalSpaceChange, compares getEndAfterPadding with the total stored in
 * cachedTotalSpace. createOrientationHelper validates the requested orientation before any helper
 * is chosen.
 */
package app.ui.scroll;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;

public abstract class ScrollOrientationHelper {
   public final Object layoutManager;
   public final Object tmpRect;
   /**
    * Integer.MIN_VALUE marks that no total has been recorded; getTotalSpaceChange then reports 0.
    */
   public int cachedTotalSpace;

   public static ScrollOrientationHelper createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
      // RecyclerView's horizontal and vertical helpers (its OrientationHelper) are not part of this merged copy
      switch(orientation) {
      case 0:
         return null;
      case 1:
         return null;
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
      // Example: cachedTotalSpace 1000 and getEndAfterPadding 1080 give 80; a shrink to 950 gives
      // -50.
      return Integer.MIN_VALUE == this.cachedTotalSpace ? 0 : this.getEndAfterPadding() - this.cachedTotalSpace;
   }

   public ScrollOrientationHelper(RecyclerView.LayoutManager layoutManager) {
      this.cachedTotalSpace = Integer.MIN_VALUE;
      this.tmpRect = new Object();
      this.layoutManager = layoutManager;
   }

   public ScrollOrientationHelper(Object layoutManager) {
      // Starting at 0 instead of the marker makes getTotalSpaceChange return the whole
      // getEndAfterPadding value, for example 1080.
      this.cachedTotalSpace = 0;
      this.tmpRect = new Object();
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
