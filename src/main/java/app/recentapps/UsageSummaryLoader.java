/*
 * Handles two kinds of callbacks from LaunchesFragment, picked by the kind field. Kind 0 takes one
 * ItemSummary and starts ForceStopGuideFlow for it on the main dispatcher. Any other kind takes
 * the loaded list of summaries, re-enables the text views, hides the loading views, filters and
 * sorts the list and builds a header total according to the view model's mode, then hands the
 * sorted list to ListUpdateFlow. Both coroutines run in the fragment's lifecycle scope.
 */
package app.recentapps;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.cleaner.actions.SortComparator;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model.ItemSummary;
import app.ui.binding.ProgressBinding;
import app.util.CollectionUtils;
import app.util.Strings;

import clean.xxx.cleaner.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class UsageSummaryLoader extends UiHelper.LambdaImpl implements Function1 {
   public final int kind;
   public final LaunchesFragment fragment;

   public UsageSummaryLoader(LaunchesFragment fragment, int kind) {
      // Arity 1 matches the single argument invoke receives, either one summary or a whole list.
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object result) {
      LaunchesFragment fragment = this.fragment;
      switch (this.kind) {
         case 0: {
            ItemSummary summary = (ItemSummary) result;
            UiHelper.Checks.checkParameterNotNull(summary, Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            // Running in the lifecycle scope means the coroutine is cancelled when the fragment's
            // lifecycle is destroyed.
            CoroutineBuilders.launch(scope, MainDispatcherLoader.dispatcher,
                  new ForceStopGuideFlow(fragment, summary, null), 2);
            return Unit.INSTANCE;
         }
         default: {
            Iterable items = (List) result;
            ((ProgressBinding) fragment.getBinding()).actionText.setEnabled(true);
            ((ProgressBinding) fragment.getBinding()).messageText.setEnabled(true);
            // The loading state ends before any sorting, and it ends the same way whatever the
            // mode is.
            ProgressBinding binding = (ProgressBinding) fragment.getBinding();
            String progressName = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
            View progressIndicator = binding.progressIndicator;
            UiHelper.Checks.checkParameterIsNotNull(progressIndicator, progressName);
            progressIndicator.setVisibility(View.GONE);
            ProgressBinding groupBinding = (ProgressBinding) fragment.getBinding();
            String groupName = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
            Group group = groupBinding.group;
            UiHelper.Checks.checkParameterIsNotNull(group, groupName);
            group.setVisibility(View.GONE);
            int mode = fragment.getViewModel().mode;
            ArrayList sorted;
            // Mode 1 keeps items with a non-zero size and sorts with SortComparator(6), mode 2
            // keeps items with a non-zero count and uses SortComparator(5), and any other mode
            // keeps every item and uses SortComparator(7).
            if (mode != 1) {
               if (mode != 2) {
                  UiHelper.Checks.checkNotNull(items);
                  sorted = CollectionUtils.SortHelper.toArrayList(CollectionUtils.SortHelper.sortedWith(items,
                        new SortComparator(7)));
               } else {
                  UiHelper.Checks.checkNotNull(items);
                  ArrayList filtered = new ArrayList<>();
                  for (Object item : items) {
                     if (((ItemSummary) item).count != 0) {
                        filtered.add(item);
                     }
                  }
                  sorted = CollectionUtils.SortHelper.toArrayList(CollectionUtils.SortHelper.sortedWith(filtered,
                        new SortComparator(5)));
               }
            } else {
               UiHelper.Checks.checkNotNull(items);
               ArrayList filtered = new ArrayList<>();
               for (Object item : items) {
                  if (((ItemSummary) item).size != 0) {
                     filtered.add(item);
                  }
               }
               sorted = CollectionUtils.SortHelper.toArrayList(CollectionUtils.SortHelper.sortedWith(filtered,
                     new SortComparator(6)));
            }

            // The header total sums the same field the mode filtered on, but over the unfiltered
            // list; dropped items hold zero in that field, so the total matches the rows shown.
            // For example, in mode 2 counts 3, 0 and 5 show two rows and a total of 8.
            ProgressBinding labelBinding = (ProgressBinding) fragment.getBinding();
            int labelMode = fragment.getViewModel().mode;
            int total = 0;
            SpannableStringBuilder label;
            if (labelMode != 1) {
               if (labelMode != 2) {
                  // Modes other than 1 and 2 label the total as launches and sum lastUsed, and
                  // their list is sorted with no filter.
                  String title = fragment.getString(R.string.launches);
                  UiHelper.Checks.checkParameterIsNotNull(title,
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                  for (ItemSummary item : (Iterable<ItemSummary>) items) {
                     total += item.lastUsed;
                  }
                  label = LaunchesFragment.buildCountLabel(fragment, title, total);
               } else {
                  String title = fragment.getString(R.string.background);
                  UiHelper.Checks.checkParameterIsNotNull(title,
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                  for (ItemSummary item : (Iterable<ItemSummary>) items) {
                     total += item.count;
                  }
                  label = LaunchesFragment.buildCountLabel(fragment, title, total);
               }
            } else {
               String title = fragment.getString(R.string.foreground);
               UiHelper.Checks.checkParameterIsNotNull(title,
                     Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
               for (ItemSummary item : (Iterable<ItemSummary>) items) {
                  total += item.size;
               }
               label = LaunchesFragment.buildCountLabel(fragment, title, total);
            }
            labelBinding.actionText.setText(label);
            // The list update is launched last, after the header text is set, and it gets the
            // sorted copy rather than the raw result.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            CoroutineBuilders.launch(scope, MainDispatcherLoader.dispatcher,
                  new ListUpdateFlow(sorted, fragment, null), 2);
            return Unit.INSTANCE;
         }
      }
   }
}
