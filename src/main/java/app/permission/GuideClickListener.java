/*
 * Click listener that finishes the CommonGuideActivity it holds. The mode given at construction
 * picks a switch branch, and each branch null-checks the activity and then finishes it.
 */
package app.permission;

import strings.StringDecoder;
import UiHelper.Checks;

import android.app.Activity;
import android.view.View;

import clean.xxx.cleaner.base.permission.CommonGuideActivity;

public final class GuideClickListener implements View.OnClickListener {
    public final int mode;
    public final CommonGuideActivity activity;

    public GuideClickListener(CommonGuideActivity commonUseGuideActivity, int i) {
        this.mode = i;
        this.activity = commonUseGuideActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;

        Activity common = this.activity;

        // Mode 0 and every other mode take the same steps, so any int passed to the constructor
        // closes the guide.
        switch (i) {
            case 0:
                int mode = CommonGuideActivity.DEFAULT_MODE;
                Checks.checkNotNullParameter(common, StringDecoder.decode(new byte[]{}, new byte[]{}));
                common.finish();
                return;
            default:
                int mode2 = CommonGuideActivity.DEFAULT_MODE;
                Checks.checkNotNullParameter(common, StringDecoder.decode(new byte[]{}, new byte[]{}));
                common.finish();
                return;
        }
    }
}
