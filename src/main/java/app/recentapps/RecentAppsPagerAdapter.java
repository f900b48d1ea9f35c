package app.recentapps;

import clean.xxx.cleaner.recent.RecentAppsActivity;

import java.util.List;

public final class RecentAppsPagerAdapter extends androidx.viewpager2.adapter.Non2960kRL_2 {
    public final List apps;

    public RecentAppsPagerAdapter(RecentAppsActivity fragmentActivity, List list) {
        super(fragmentActivity);
        this.apps = list;
    }

    @Override
    public final int Q61NtJ63A7s() {
        return this.apps.size();
    }
}
