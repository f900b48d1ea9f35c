package app.appmanager;

import android.view.View;

import androidx.lifecycle.x10X1FJ_2;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.device.AppManagerActivity;

import app.ui.binding.GroupedListBinding;
import strings.StringDecoder;
import app.util.UiHelper;

public final class AppManagerClickListener implements View.OnClickListener {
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
                    int icon = activity.getViewModel().tabIndex == 0 ? R.drawable.layer_arrow_switch_up : downIcon;
                    binding.rightIcon.setImageResource(icon);
                    ((GroupedListBinding) activity.getBinding()).leftIcon.setImageResource(R.drawable.layer_arrow_switch_gery);
                }
                x10X1FJ_2 flow = activity.getViewModel().state;
                Object current = activity.getViewModel().state.Mi0t19cTz0;
                flow.WJW3Vqw1oN4u(current != x10X1FJ_2.lIJ1IvX4prZV ? current : fallback);
                return;
            }
            default: {
                int noSelection = AppManagerActivity.NO_SELECTION;
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                AppManagerActivity activity = this.activity;
                UiHelper.Checks.checkNotNullParameter(activity, tag);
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
                    int icon = activity.getViewModel().tabIndex == 2 ? R.drawable.layer_arrow_switch_up : downIcon;
                    binding.leftIcon.setImageResource(icon);
                }
                x10X1FJ_2 flow = activity.getViewModel().state;
                Object current = activity.getViewModel().state.Mi0t19cTz0;
                flow.WJW3Vqw1oN4u(current != x10X1FJ_2.lIJ1IvX4prZV ? current : fallback);
                return;
            }
        }
    }
}
