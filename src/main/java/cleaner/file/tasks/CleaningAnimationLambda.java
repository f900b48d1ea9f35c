/*
 * Builds and starts the cleaning screen's three-second animator when invoked with a long and an
 * int, both passed as boxed numbers. Each frame goes to a progress listener. Two more listeners
 * share one boolean flag, and the running animator is then stored on the activity.
 */
package cleaner.file.tasks;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function2;
import UiHelper.LambdaImpl;
import kotlin.jvm.internal.Ref;
import app.privacy.CancelFlagListener;
import runtime.UnitValue;

import clean.xxx.cleaner.file.activity.CleaningActivity;

public final class CleaningAnimationLambda extends LambdaImpl implements Function2 {
    public final CleaningActivity activity;
    public final long totalSizeForAnimation;

    public CleaningAnimationLambda(long j, CleaningActivity cleaningActivity) {
        super(2);
        this.activity = cleaningActivity;
        this.totalSizeForAnimation = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        int intValue = ((Number) obj2).intValue();
        long totalSize = this.totalSizeForAnimation;
        // With a total of 5000 the value runs from 0 to 5000; a total of 0 or less runs from 0 to
        // 100 instead, so the animator still has a range.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, totalSize <= 0L ? 100.0f : totalSize);
        ofFloat.setDuration(3000L);
        CleaningActivity cleaningActivity = this.activity;
        ofFloat.addUpdateListener(new CleaningProgressListener(totalSize, cleaningActivity));
        final Ref.BooleanRef scanState = new Ref.BooleanRef();
        ofFloat.addListener(new CancelFlagListener(scanState, 1));
        ofFloat.addListener(new CleaningAnimationListener(scanState, cleaningActivity, longValue, intValue));
        ofFloat.start();
        this.activity.animator = ofFloat;
        return UnitValue.INSTANCE;
    }
}
