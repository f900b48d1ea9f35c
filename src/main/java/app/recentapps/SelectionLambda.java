/*
 * Handles a picker choice for the launches screen in one of two ways, chosen by caseIndex. Both
 * ways receive the picked string and its position, in that order. Index 0 stores the position as
 * the range in the view model, shows the matching label from the fragment's picker list and
 * reloads data. Any other index stores the position as the mode, shows the picked text and
 * re-posts the usage LiveData so its observers run again.
 */
package app.recentapps;

import app.ui.binding.ProgressBinding;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class SelectionLambda extends UiHelper.LambdaImpl implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final LaunchesFragment fragment;

    public SelectionLambda(LaunchesFragment launchesFragment, int i) {
        super(2);
        this.caseIndex = i;
        this.fragment = launchesFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = null;
        switch (this.caseIndex) {
            case 0:
                String str = (String) obj;
                int intValue = ((Number) obj2).intValue();
                UiHelper.Checks.checkParameterNotNull(str, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                LaunchesFragment launchesFragment = this.fragment;
                // The range is stored before loadData runs, so the reload sees the new range.
                launchesFragment.getViewModel().rangeIndex = intValue;
                ProgressBinding binding = (ProgressBinding) launchesFragment.getBinding();
                List list = (List) launchesFragment.pickerAdapter.getValue();
                UiHelper.Checks.checkParameterNotNull(list, "<this>");
                String str2 = "";
                // The label comes from the fragment's list by position, not from str. A position
                // outside 0..lastIndex, such as 4 in a four-item list, leaves the text empty
                // instead of throwing.
                if (intValue >= 0 && intValue <= collections.ListUtils.lastIndex(list)) {
                    obj3 = list.get(intValue);
                }
                String str3 = (String) obj3;
                if (str3 != null) {
                    str2 = str3;
                }
                binding.messageText.setText(str2);
                launchesFragment.loadData();
                return runtime.Unit.INSTANCE;
            default:
                String str4 = (String) obj;
                int intValue2 = ((Number) obj2).intValue();
                UiHelper.Checks.checkParameterNotNull(str4, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                LaunchesFragment launchesFragment2 = this.fragment;
                // The mode is written before the LiveData is set again, so observers triggered by
                // that reset read the new mode.
                launchesFragment2.getViewModel().mode = intValue2;
                ((ProgressBinding) launchesFragment2.getBinding()).actionText.setText(str4);
                MutableLiveData usageData = launchesFragment2.getViewModel().usageData;
                Object currentValue = launchesFragment2.getViewModel().usageData.getValue();
                // re-post the current value so observers reload with the new mode
                usageData.setValue(currentValue);
                return runtime.Unit.INSTANCE;
        }
    }
}
