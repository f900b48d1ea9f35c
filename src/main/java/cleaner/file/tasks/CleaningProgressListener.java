/*
 * Turns each animator frame into text on the cleaning screen's binding. It subtracts the animated
 * value from the total given at construction, truncates the result to a long and formats it with 2
 * as the second argument. All of this happens only when that total is above zero.
 */
package cleaner.file.tasks;

import android.animation.ValueAnimator;

import app.ui.binding.CleaningBinding;
import strings.StringDecoder;
import format.NumberFormats;
import UiHelper.Checks;
import ui.BindingActivity;

import clean.xxx.cleaner.file.activity.CleaningActivity;

public final class CleaningProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final long totalSizeForAnimation;
    public final CleaningActivity activity;

    public CleaningProgressListener(long j, CleaningActivity cleaningActivity) {
        this.totalSizeForAnimation = j;
        this.activity = cleaningActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        String decode = StringDecoder.decode(new byte[0], new byte[0]);
        BindingActivity bindingActivity = this.activity;
        Checks.checkParameterIsNotNull(bindingActivity, decode);
        Checks.checkParameterIsNotNull(valueAnimator, StringDecoder.decode(new byte[0], new byte[0]));
        // With a total of zero or less the animator runs 0 to 100, which is not a size, so the
        // text is left as it was. Example: total 5000 at value 1200.5 gives 3799.5, truncated to
        // 3799.
        if (this.totalSizeForAnimation > 0L) {
            CleaningBinding cleaningBinding = (CleaningBinding) bindingActivity.getBinding();
            Object animatedValue = valueAnimator.getAnimatedValue();
            // The value is cast to Float, which matches the ofFloat animator that feeds this
            // listener.
            Checks.checkNotNull(animatedValue, StringDecoder.decode(new byte[0], new byte[0]));
            // show the size that is still left to clean
            cleaningBinding.text.setText(NumberFormats.formatFixed((long) (((float) this.totalSizeForAnimation) - ((Float) animatedValue).floatValue()), 2));
        }
    }
}
