/*
 * Suspend lambda that fills in the privacy screen's device details, waits 2.5 seconds, then
 * switches the screen to its finished look. invokeSuspend is a two-state machine keyed on label.
 * State 0 writes the labels and suspends in delay, state 1 resumes after the delay, and both fall
 * through to the shared finishing code. invoke builds a fresh instance through create and runs it
 * from state 0.
 */
package app.privacy;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineBuilders;

import android.os.Build;
import android.view.View;
import android.util.DisplayMetrics;

import app.ui.binding.DetailBinding;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.open.PrivacyPolicyActivity;

import runtime.UnitValue;

import strings.StringDecoder;

import results.CoroutineResults;

import intrinsics.CoroutineSuspendMarker;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class DeviceInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{

    public int label;
    public final PrivacyPolicyActivity activity;

    public DeviceInfoCoroutine(PrivacyPolicyActivity privacypolicyactivity, Continuation continuation)
    {
        super(continuation);
        activity = privacypolicyactivity;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        Object coroutinesuspendmarker1 = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int i = label;
        PrivacyPolicyActivity privacypolicyactivity = activity;
        switch (i)
        {
        // Any label other than 0 or 1 throws IllegalStateException.
        default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));

        case 0:
            CoroutineResults.throwOnFailure(obj);
            // getMetrics fills the new DisplayMetrics in place, and obj is reused to hold it.
            obj = new DisplayMetrics();
            privacypolicyactivity.getWindowManager().getDefaultDisplay().getMetrics(((DisplayMetrics) (obj)));
            // labelThree gets the width, a decoded string, then the height; for example, 1080 and
            // 2340 give 1080, the decoded text, then 2340.
            i = ((DisplayMetrics) (obj)).widthPixels;
            int j = ((DisplayMetrics) (obj)).heightPixels;
            ((DetailBinding)privacypolicyactivity.getBinding()).labelThree.setText((new StringBuilder()).append(i).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(j).toString());
            ((DetailBinding)privacypolicyactivity.getBinding()).labelTwo.setText((new StringBuilder()).append(Build.MANUFACTURER).append(' ').append(Build.MODEL).toString());
            ((DetailBinding)privacypolicyactivity.getBinding()).labelFour.setText((new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(Build.VERSION.RELEASE).toString());
            // label is set to 1 before delay so that, if the coroutine suspends, it resumes in
            // case 1 rather than repeating the label writes.
            label = 1;
            // When delay returns the suspension marker, it is passed back to the caller; otherwise
            // execution continues at once to the finishing code.
            if (CoroutineBuilders.delay(2500L, this) == coroutinesuspendmarker1)
            {
                return coroutinesuspendmarker1;
            }
            break;

        case 1:
            // On resume obj carries the delay's outcome; throwOnFailure rethrows if it failed, so
            // the finishing code then does not run.
            CoroutineResults.throwOnFailure(obj);
            break;
        }
        obj = PrivacyPolicyActivity.DEFAULT_STATE;
        ((DetailBinding)privacypolicyactivity.getBinding()).badgeImage.clearAnimation();
        ((DetailBinding)privacypolicyactivity.getBinding()).iconImage.setImageResource(R.mipmap.equip_done);
        ((DetailBinding)privacypolicyactivity.getBinding()).group.setVisibility(View.VISIBLE);
        ((DetailBinding)privacypolicyactivity.getBinding()).labelOne.setVisibility(View.GONE);
        obj = UnitValue.UNIT;
        return obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        // Each invoke runs a new instance, so label starts at 0 regardless of earlier runs.
        return ((DeviceInfoCoroutine)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(UnitValue.UNIT);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new DeviceInfoCoroutine(activity, continuation);
    }
}
