/*
 * Holds the root, title header, TabLayout and ViewPager2 of a tabbed screen, filled only through
 * its constructor, with getView returning the root; there is no inflate or bind method here, so
 * the caller must look up and pass every view.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import view.provider.ViewProvider;
import app.ui.binding.LayoutSource.HeaderBinding;

public final class TabPagerBinding implements ViewProvider {
   public final ConstraintLayout root;
   public final HeaderBinding contentHolder;
   public final TabLayout tabLayout;
   public final ViewPager2 viewPager;

   @Override
   public final View getView() {
      return this.root;
   }

   public TabPagerBinding(ConstraintLayout root, HeaderBinding contentHolder, TabLayout tabLayout, ViewPager2 viewPager) {
      this.root = root;
      this.contentHolder = contentHolder;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }
}
