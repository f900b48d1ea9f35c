/*
 * Carries one load of per-app traffic rows to the traffic screen. The rows are the list itself, so
 * adding to this object fills it. Totals are summed fresh on every call from the current rows. The
 * network type and range come live from the view model this result holds, so reading them later
 * shows the view model's current values, not those at load time.
 */
package app.cleaner.actions;

import app.model.TimedItemSummary;

import clean.xxx.cleaner.R;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

/**
 * What {@link UsageStatsLoader} posts: each app's traffic for the chosen range (its rows, as the loader builds them), with
 * the totals, network type and range that the screen's observer reads from it.
 */
public final class TrafficResult extends ArrayList<TimedItemSummary> {
    public final NetworkUsageViewModel viewModel;

    /**
     * Starts empty; the loader adds the rows afterwards.
     */
    public TrafficResult(NetworkUsageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final List<TimedItemSummary> getItems() {
        // Returns this same list, not a copy, so a change through it changes the result.
        return this;
    }

    /** The apps' mobile bytes ({@link TimedItemSummary#mobileBytes}) together. */
    public final long getMobileBytes() {
        // Summed on each call; with no rows the total is 0.
        long total = 0L;
        for (TimedItemSummary item : this) {
            total += item.mobileBytes;
        }
        return total;
    }

    /** The apps' Wi-Fi bytes ({@link TimedItemSummary#wifiBytes}) together. */
    public final long getWifiBytes() {
        long total = 0L;
        for (TimedItemSummary item : this) {
            total += item.wifiBytes;
        }
        return total;
    }

    /** The network type shown: 0 mobile, 1 Wi-Fi, 2 both (the view model's {@code networkType}). */
    public final int getDataType() {
        return viewModel.networkType;
    }

    public final TimeRange getTimeRange() {
        // A new TimeRange is built on each call from the view model's current rangeIndex.
        return new TimeRange(viewModel.rangeIndex);
    }

    /** The range loaded: 0 this month, 1 the last 30 days, 2 the last 24 hours (as {@link UsageStatsLoader} reads it). */
    public static final class TimeRange {
        public final int index;

        public TimeRange(int index) {
            this.index = index;
        }

        /** The range's name, as the range arrows write it ({@link NetworkTrafficClickListener}). */
        public final String getLabel() {
            // For example, index 1 gives the _30_days string from the app's resources, and index 2
            // gives _24_hours.
            switch (index) {
                case 0:
                    return StringDecoder.getContext().getString(R.string.this_month);
                case 1:
                    return StringDecoder.getContext().getString(R.string._30_days);
                case 2:
                    return StringDecoder.getContext().getString(R.string._24_hours);
                // Any other index gives an empty label.
                default:
                    return "";
            }
        }
    }
}
