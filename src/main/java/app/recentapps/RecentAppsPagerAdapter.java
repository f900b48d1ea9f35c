/*
 * Pages a list of fragments through ViewPager2, one page per list element.
 */
package app.recentapps;

import androidx.fragment.app.Fragment;

import clean.xxx.cleaner.recent.RecentAppsActivity;

import java.util.List;

public final class RecentAppsPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final List apps;

    public RecentAppsPagerAdapter(RecentAppsActivity fragmentActivity, List list) {
        super(fragmentActivity);
        this.apps = list;
    }

    @Override
    public final int getItemCount() {
        // The count follows the stored list reference, so changes to that list change the page
        // count.
        return this.apps.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the element itself cast to Fragment, so every position must hold a Fragment.
        return (Fragment) this.apps.get(position);
    }
}
