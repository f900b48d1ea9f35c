/*
 * Handles three clicks on the app manager screen, chosen by kind: 0 goes back, 1 cycles the
 * right-hand toggle, and other kinds cycle the left-hand toggle. The view model's tabIndex holds
 * both toggles. Values 0 and 1 belong to the right icon and 2 and 3 to the left icon, with the
 * even value shown by the up arrow and the odd value by the down arrow. The toggle that is not
 * active gets the grey arrow. After changing tabIndex, the listener posts the current state value
 * again so that observers run and can read the new index.
 */
package app.appmanager;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.device.AppManagerActivity;

import app.ui.binding.GroupedListBinding;
import strings.StringDecoder;

public final class AppManagerClickListener implements View.OnClickListener {
    /**
     * 0 means back, 1 means the right toggle, and any other value means the left toggle.
     */
    public final int kind;
    public final AppManagerActivity activity;

    public AppManagerClickListener(AppManagerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Object fallback = null;
        int downIcon = R.drawable.layer_arrow_switch_down;
        switch (kind) {
            case 0: {
                int noSelection = AppManagerActivity.NO_SELECTION;
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                AppManagerActivity activity = this.activity;
                UiHelper.Checks.checkNotNullParameter(activity, tag);
                activity.onBackPressed();
                return;
            }
            case 1: {
                int noSelection = AppManagerActivity.NO_SELECTION;
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                AppManagerActivity activity = this.activity;
                UiHelper.Checks.checkNotNullParameter(activity, tag);
                // Coming from the left toggle (2 or 3) always resets to 0 with the up arrow.
                // Within the right toggle, 0 and 1 alternate: 0 becomes 1 with the down arrow, and
                // 1 becomes 0 with the up arrow.
                if (activity.getViewModel().tabIndex >= 2) {
                    activity.getViewModel().tabIndex = 0;
                    ((GroupedListBinding) activity.getBinding()).rightIcon.setImageResource(R.drawable.layer_arrow_switch_up);
                    ((GroupedListBinding) activity.getBinding()).leftIcon.setImageResource(R.drawable.layer_arrow_switch_gery);
                } else {
                    if (activity.getViewModel().tabIndex == 0) {
                        activity.getViewModel().tabIndex = 1;
                    } else {
                        activity.getViewModel().tabIndex = 0;
                    }
                    GroupedListBinding binding = (GroupedListBinding) activity.getBinding();
                    // The up arrow stands for index 0 and downIcon for index 1.
                    int icon = activity.getViewModel().tabIndex == 0 ? R.drawable.layer_arrow_switch_up : downIcon;
                    binding.rightIcon.setImageResource(icon);
                    ((GroupedListBinding) activity.getBinding()).leftIcon.setImageResource(R.drawable.layer_arrow_switch_gery);
                }
                // LiveData setValue notifies active observers even when the value is unchanged, so
                // setting the same value again makes them run with the updated tabIndex.
                MutableLiveData flow = activity.getViewModel().state;
                Object current = activity.getViewModel().state.getValue();
                flow.setValue(current);
                return;
            }
            default: {
                int noSelection = AppManagerActivity.NO_SELECTION;
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                AppManagerActivity activity = this.activity;
                UiHelper.Checks.checkNotNullParameter(activity, tag);
                // This mirrors case 1. Coming from the right toggle (0 or 1) jumps to 2 with the
                // up arrow, and within the left toggle 2 and 3 alternate.
                if (activity.getViewModel().tabIndex < 2) {
                    activity.getViewModel().tabIndex = 2;
                    ((GroupedListBinding) activity.getBinding()).leftIcon.setImageResource(R.drawable.layer_arrow_switch_up);
                    ((GroupedListBinding) activity.getBinding()).rightIcon.setImageResource(R.drawable.layer_arrow_switch_gery);
                } else {
                    if (activity.getViewModel().tabIndex == 2) {
                        activity.getViewModel().tabIndex = 3;
                    } else {
                        activity.getViewModel().tabIndex = 2;
                    }
                    ((GroupedListBinding) activity.getBinding()).rightIcon.setImageResource(R.drawable.layer_arrow_switch_gery);
                    GroupedListBinding binding = (GroupedListBinding) activity.getBinding();
                    // The up arrow stands for index 2 and downIcon for index 3.
                    int icon = activity.getViewModel().tabIndex == 2 ? R.drawable.layer_arrow_switch_up : downIcon;
                    binding.leftIcon.setImageResource(icon);
                }
                MutableLiveData flow = activity.getViewModel().state;
                Object current = activity.getViewModel().state.getValue();
                flow.setValue(current);
                return;
            }
        }
    }
}
