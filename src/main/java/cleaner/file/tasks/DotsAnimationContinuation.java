/*
 * Coroutine body that rewrites the quick-scanning screen's text every half second until the screen
 * is not resumed or its scanningFlag is set. It loads two strings once and records a start time.
 * On each pass it picks a suffix from a counter held in an IntRef shared with its creator, so the
 * position carries across instances made by create.
 */
package cleaner.file.tasks;

import app.ui.binding.AnimationCardBinding;
import results.CoroutineResults;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import functions.Function2;
import UiHelper.Checks;
import kotlin.jvm.internal.Ref;
import intrinsics.CoroutineSuspendMarker;
import runtime.UnitValue;
import calriDex.StorageUtils;
import lambdas.SuspendLambda;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.file.activity.QuickScanningActivity;

public final class DotsAnimationContinuation extends SuspendLambda implements Function2 {
    public int idx;
    /**
     * These fields hold the two strings and the start time across a suspension and are read back
     * when idx is 1, since locals do not survive the return.
     */
    public String scanningText;
    public long startTime;
    public String patientText;
    public final QuickScanningActivity activity;
    public final Ref.IntRef dotCounter;

    public DotsAnimationContinuation(QuickScanningActivity quickScanningActivity, Ref.IntRef intHolder, Continuation continuation) {
        super(continuation);
        this.activity = quickScanningActivity;
        this.dotCounter = intHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int state = this.idx;
        QuickScanningActivity quickScanningActivity = this.activity;
        long currentTimeMillis;
        String str;
        String str2;
        // Any state other than 0 or 1 throws; state 1 restores the saved values and goes straight
        // into the loop.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
            currentTimeMillis = this.startTime;
            str = this.scanningText;
            str2 = this.patientText;
            CoroutineResults.throwOnFailure(obj);
        } else {
            CoroutineResults.throwOnFailure(obj);
            str = quickScanningActivity.getString(R.string.asc_scanning);
            Checks.checkExpressionValueIsNotNull(str, StringDecoder.decode(new byte[0], new byte[0]));
            str2 = quickScanningActivity.getString(R.string.scanning_patient);
            Checks.checkExpressionValueIsNotNull(str2, StringDecoder.decode(new byte[0], new byte[0]));
            String tag = StorageUtils.TAG;
            currentTimeMillis = System.currentTimeMillis();
            // This first check runs before any text is written, so a paused or already flagged
            // screen gets no update at all.
            if (!quickScanningActivity.resumed || quickScanningActivity.scanningFlag.get()) {
                return UnitValue.INSTANCE;
            }
            this.patientText = str2;
            this.scanningText = str;
            this.startTime = currentTimeMillis;
            this.idx = 1;
            if (CoroutineBuilders.delay(500L, this) == coroutineSuspendMarker) {
                return coroutineSuspendMarker;
            }
        }
        // cycle one to three trailing dots every 500 ms; after 4 s switch to the patience text
        do {
            String tag = StorageUtils.TAG;
            // The start time is never reset, so once 4000 ms have passed every later pass uses the
            // second string; str is then saved back into scanningText, so the switch persists
            // across resumptions.
            if (System.currentTimeMillis() - currentTimeMillis > 4000L) {
                str = str2;
            }
            AnimationCardBinding animationCardBinding = (AnimationCardBinding) quickScanningActivity.getBinding();
            Ref.IntRef counter = this.dotCounter;
            // The counter steps 1, 2, 3 and is reset to 0 on the third step, so the suffixes
            // repeat with period three; any value other than 1 or 2 after the increment takes the
            // last branch.
            int dots = counter.element + 1;
            counter.element = dots;
            String text;
            if (dots != 1) {
                if (dots != 2) {
                    counter.element = 0;
                    text = str + StringDecoder.decode(new byte[0], new byte[0]);
                } else {
                    text = str + StringDecoder.decode(new byte[0], new byte[0]);
                }
            } else {
                text = str + ".";
            }
            animationCardBinding.text.setText(text);
            // The check follows the write, so the last text stays on screen when the loop stops.
            if (!quickScanningActivity.resumed || quickScanningActivity.scanningFlag.get()) {
                return UnitValue.INSTANCE;
            }
            this.patientText = str2;
            this.scanningText = str;
            this.startTime = currentTimeMillis;
            this.idx = 1;
        } while (CoroutineBuilders.delay(500L, this) != coroutineSuspendMarker);
        return coroutineSuspendMarker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DotsAnimationContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DotsAnimationContinuation(this.activity, this.dotCounter, continuation);
    }
}
