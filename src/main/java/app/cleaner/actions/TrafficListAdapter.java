/*
 * Adapts a RecyclerView list for one of two screens, picked by the constructor used: network
 * traffic (variant 0, hosted by NetworkTrafficActivity) or screen time (variant 1, hosted by
 * ScreenTimeFragment). Rows live in one list that updateItems replaces whole before redrawing
 * every row. onCreateViewHolder inflates the row layout, finds five child views and wraps them in
 * a DrawableTintHelper, or throws naming the first view it could not find. onBindViewHolder fills
 * the icon through Glide, the title, a size or duration text and a progress bar scaled against
 * maxBytes. maxBytes starts at 0 and must be set from outside before binding.
 */
package app.cleaner.actions;

import app.recentapps.LoadStateHandler;
import app.recentapps.ScreenTimeFragment;
import app.recentapps.UsageViewHolder;

import app.ui.binding.DrawableTintHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.recent.network.NetworkTrafficActivity;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.Result.Failure;

import app.model.BasicItemSummary;
import app.model.TimedItemSummary;

import calriDex.StorageUtils;

import views.ViewFinder;

import strings.StringDecoder;

import kotlin.jvm.functions.Function1;

import ui.LocalizedActivity;

import java.util.ArrayList;
import java.util.List;

public final class TrafficListAdapter extends RecyclerView.Adapter {
  /**
   * Either a NetworkTrafficActivity or a ScreenTimeFragment; the casts in both create and bind
   * assume it matches variant, which holds because each constructor sets the two together.
   */
  public final Object host;
  /**
   * Raw list: variant 0 stores TimedItemSummary rows and variant 1 BasicItemSummary rows, and
   * onBindViewHolder casts each item to that type.
   */
  public final ArrayList items;
  public final Function1 listener;
  /**
   * Every switch tests case 0 and sends any other value to default, so anything non-zero behaves
   * as screen time.
   */
  public final int variant; // 0 = network traffic, 1 = screen time manage
  /**
   * Divisor for every percentage. At 0 a positive value gives double Infinity, which the int cast
   * turns into Integer.MAX_VALUE, and 0 over 0 gives NaN, which casts to 0.
   */
  public long maxBytes;

  /**
   * Screen-time constructor: variant 1 with an empty list until updateItems is called.
   */
  public TrafficListAdapter(ScreenTimeFragment fragment, Function1<? super BasicItemSummary, kotlin.Unit> listener) {
    super();
    variant = 1;
    StringDecoder.decode(
        new byte[] {},
        new byte[] {});
    maxBytes = 0L;
    host = fragment;
    this.listener = listener;
    this.items = new ArrayList();
  }

  /**
   * Network-traffic constructor: variant 0 with an empty list until updateItems is called.
   */
  public TrafficListAdapter(NetworkTrafficActivity host, Function1 listener) {
    super();
    variant = 0;
    StringDecoder.decode(
        new byte[] {},
        new byte[] {});
    maxBytes = 0L;
    this.host = host;
    this.listener = listener;
    ArrayList arr = new ArrayList();
    this.items = arr;
  }

  /**
   * Copies the given rows into the adapter's own list rather than keeping the caller's list, then
   * redraws everything. Only variant 0 checks the argument for null first; in the default branch a
   * null reaches ArrayList.addAll, which throws NullPointerException.
   */
  public final void updateItems(List list) {
    ArrayList target;
    switch (variant) {
      case 0: {
        byte[] encoded = new byte[] { 's', -29, 15, -51 };
        UiHelper.Checks.checkNotNull(list, StringDecoder.decode(encoded, new byte[] {}));
        target = items;
        target.clear();
        target.addAll(list);
        notifyDataSetChanged();
        break;
      }
      default: {
        byte[] encoded = new byte[] { -29, -94, 102, 91 };
        StringDecoder.decode(encoded, new byte[] {});
        target = items;
        target.clear();
        target.addAll(list);
        notifyDataSetChanged();
        break;
      }
    }
  }

  /** See {@link #updateItems}. */
  public final void submitList(List list) {
    updateItems(list);
  }

  @Override
  public final int getItemCount() {
    // Both branches give the same count; the switch only mirrors the other methods.
    switch (variant) {
      case 0:
        return items.size();
      default: {
        return items.size();
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // stays at the progress bar id when only that view is missing
    int missingId = R.id.item_progress_bar;
    // Lookups run in a fixed order (action, desc, icon, label, progress bar), and each failed
    // branch records its id, so the error names the first missing view.
    switch (variant) {
      case 0: {
        UiHelper.Checks.checkNotNull(parent, StringDecoder.decode(new byte[] {}, new byte[] {}));
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View root = layoutInflater.inflate(R.layout.item_network_traffic, parent, false);
        AppCompatTextView actionTag = (AppCompatTextView) ViewFinder.findChildView(root, R.id.item_action);
        if (actionTag != null) {
          AppCompatTextView descTag = (AppCompatTextView) ViewFinder.findChildView(root, R.id.item_desc);
          if (descTag != null) {
            AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildView(root, R.id.item_icon);
            if (icon != null) {
              AppCompatTextView labelTag = (AppCompatTextView) ViewFinder.findChildView(root, R.id.item_label);
              if (labelTag != null) {
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(root, R.id.item_progress_bar);
                if (progressBar != null) {
                  DrawableTintHelper itemBinding = new DrawableTintHelper((ConstraintLayout) root, actionTag, descTag, icon, labelTag, progressBar, 2);
                  StringDecoder.decode(new byte[] {}, new byte[] {});
                  return new TrafficViewHolder(itemBinding);
                }
              }
              else {
                missingId = R.id.item_label;
              }
            }
            else {
              missingId = R.id.item_icon;
            }
          }
          else {
            missingId = R.id.item_desc;
          }
        }
        else {
          missingId = R.id.item_action;
        }
        // Reached only when a lookup returned null; the resource name of missingId is appended to
        // the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(resourceName));
      }
      default: {
        UiHelper.Checks.checkNotNull(parent, StringDecoder.decode(new byte[] {}, new byte[] {}));
        // The inflater comes from the fragment's host activity rather than from the parent's
        // context as in variant 0.
        LayoutInflater inflater = LayoutInflater.from(((ScreenTimeFragment) host).getHostActivity());
        View root = inflater.inflate(R.layout.item_screen_manage, parent, false);
        AppCompatTextView actionTag = (AppCompatTextView) ViewFinder.findChildView(root, R.id.item_action);
        if (actionTag != null) {
          AppCompatTextView descTag = (AppCompatTextView) ViewFinder.findChildView(root, R.id.item_desc);
          if (descTag != null) {
            AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildView(root, R.id.item_icon);
            if (icon != null) {
              AppCompatTextView labelTag = (AppCompatTextView) ViewFinder.findChildView(root, R.id.item_label);
              if (labelTag != null) {
                // This layout's progress view is cast to a LinearProgressIndicator, where variant
                // 0 uses a plain ProgressBar.
                LinearProgressIndicator indicator = (LinearProgressIndicator) ViewFinder.findChildView(root, R.id.item_progress_bar);
                if (indicator != null) {
                  DrawableTintHelper itemBinding = new DrawableTintHelper((ConstraintLayout) root, actionTag, descTag, icon, labelTag, indicator, 3);
                  StringDecoder.decode(new byte[] {}, new byte[] {});
                  return new UsageViewHolder(itemBinding);
                }
              }
              else {
                missingId = R.id.item_label;
              }
            }
            else {
              missingId = R.id.item_icon;
            }
          }
          else {
            missingId = R.id.item_desc;
          }
        }
        else {
          missingId = R.id.item_action;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(resourceName));
      }
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int percent;
    switch (variant) {
      case 0: {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        TrafficViewHolder myHolder = (TrafficViewHolder) holder;
        // The row is fetched by the holder's current binding position, not by the position
        // argument.
        TimedItemSummary appItem = (TimedItemSummary) items.get(myHolder.getBindingAdapterPosition());

        NetworkTrafficActivity activity = (NetworkTrafficActivity) host;
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity)
            .load(appItem.icon);
        DrawableTintHelper tintHelper = myHolder.binding;
        request.into((AppCompatImageView) tintHelper.tintIdsB);
        ((AppCompatTextView) tintHelper.tintIdsC).setText(appItem.title);
        int defaultTab = NetworkTrafficActivity.defaultTabIndex;
        // The view model's networkType picks the figures: 1 shows count as the secondary bar with
        // the primary at 0, 2 shows lastUsed over a size bar, and any other value shows size as
        // the primary bar.
        int currentTab = activity.getViewModel().networkType;
        TextView sizeView = (AppCompatTextView) tintHelper.tintIdsA;
        ProgressBar progressView = (ProgressBar) tintHelper.tintIdsE;
        if (currentTab == 1) {
          long countBytes = appItem.count;
          sizeView.setText(StorageUtils.formatBytes(countBytes));
          // Example: count 250 with maxBytes 1000 gives 250 * 100.0 / 1000 = 25.
          percent = (int) (countBytes * 100.0 / maxBytes);
          progressView.setSecondaryProgress(percent);
          progressView.setProgress(0);
        }
        else if (currentTab != 2) {
          long byteValue = appItem.size;
          sizeView.setText(StorageUtils.formatBytes(byteValue));
          progressView.setSecondaryProgress(0);
          percent = (int) (byteValue * 100.0 / maxBytes);
          progressView.setProgress(percent);
        }
        else {
          long byteValue = appItem.size;
          long byteValue2 = appItem.lastUsed;
          sizeView.setText(StorageUtils.formatBytes(byteValue2));
          percent = (int) (byteValue * 100.0 / maxBytes);
          int shownPercent;
          // Raises a small but non-zero size to 2 percent so its bar stays visible: size 10 with
          // maxBytes 1000 gives 1, shown as 2. A size of 0 keeps 0.
          if (byteValue > 0L && percent <= 2) {
            shownPercent = 2;
          }
          else {
            shownPercent = percent;
          }
          progressView.setProgress(shownPercent);
          percent = (int) (byteValue2 * 100.0 / maxBytes);
          progressView.setSecondaryProgress(percent);
        }

        // The action view is enabled only when the item's subtitle passes this check; the click
        // listener is attached either way.
        boolean valid = NameValidators.CoroutineResults.isValid(appItem.subtitle);
        View tv = (AppCompatTextView) tintHelper.actionView;
        tv.setEnabled(valid);
        // Mode 0 and this row's item go to the shared click listener.
        ActionClickListener clickListener = new ActionClickListener(this, 0, appItem);
        tv.setOnClickListener(clickListener);
        break;
      }
      default: {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        UsageViewHolder usageVH = (UsageViewHolder) holder;
        BasicItemSummary usageItem = (BasicItemSummary) this.items.get(usageVH.getBindingAdapterPosition());

        LocalizedActivity activity = ((ScreenTimeFragment) host).getHostActivity();
        com.bumptech.glide.RequestBuilder request2 = com.bumptech.glide.Glide.with(activity)
            .load(usageItem.icon);
        DrawableTintHelper tintHelper2 = usageVH.binding;
        request2.into((AppCompatImageView) tintHelper2.tintIdsB);
        ((AppCompatTextView) tintHelper2.tintIdsC).setText(usageItem.title);

        // size is read as milliseconds here. Example: 5,400,000 ms is 5400 s, which is 1.5 hours,
        // so the hours branch formats 1.5.
        double durationMillis = usageItem.size;
        double durationSeconds = durationMillis / 1000.0;
        double durationHoursDecimal = durationSeconds / 3600.0;
        double durationMinutesDecimal = durationSeconds / 60.0;
        Object deferred;
        // largest unit that reaches at least one
        try {
          // Uses the largest unit that reaches at least one; exactly 60,000 ms gives 1 minute but
          // only about 0.0167 hours.
          if (durationHoursDecimal >= 1.0) {
            deferred = StorageUtils.formatNumber(durationHoursDecimal)
                .concat(StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          else if (durationMinutesDecimal >= 1.0) {
            deferred = StorageUtils.formatNumber(durationMinutesDecimal)
                .concat(StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          else if (durationSeconds >= 1.0) {
            deferred = StorageUtils.formatNumber(durationSeconds)
                .concat(StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          else {
            // Under one second, only the millisecond remainder is shown: 450 ms gives 450.
            deferred = (int) (durationMillis % 1000.0) + StringDecoder.decode(new byte[] {}, new byte[] {});
          }
        } catch (Throwable ex) {
          deferred = NameValidators.CoroutineResults.createFailure(ex);
        }
        String formatted = (String) (deferred instanceof Failure ? null : deferred);
        String label = formatted != null ? formatted : StringDecoder.decode(new byte[] {}, new byte[] {});
        ((AppCompatTextView) tintHelper2.tintIdsA).setText(label);
        // Unlike variant 0, the floor of 2 applies even to a zero duration, so every row shows at
        // least a sliver of bar.
        percent = (int) (durationMillis * 100.0 / maxBytes);
        if (percent <= 2) {
          percent = 2;
        }
        ((LinearProgressIndicator) tintHelper2.tintIdsE).setProgress(percent);
        // Mode 2 tells the shared listener the click came from a screen-time row.
        ActionClickListener clickListener = new ActionClickListener(this, 2, usageItem);
        ((AppCompatTextView) tintHelper2.actionView).setOnClickListener(clickListener);
        break;
      }
    }
  }
}
