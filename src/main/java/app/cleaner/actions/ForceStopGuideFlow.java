/*
 * Runs as a coroutine body that launches an intent through the activity's result launcher, with
 * data made from a decoded prefix plus the package name of binding, waits briefly, then starts
 * CommonGuideActivity with the force-stop description as its text. The label field records the
 * resume point: 0 performs the launch and the delay, 1 means the delay has finished and only the
 * guide start remains. create builds a fresh instance sharing the activity and binding, and invoke
 * runs that instance from its first step.
 */
package app.cleaner.actions;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import app.model.TimedItemSummary;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.base.permission.CommonGuideActivity;
import clean.xxx.cleaner.recent.network.NetworkTrafficActivity;

import results.CoroutineResults;

import strings.StringDecoder;

import intrinsics.CoroutineSuspendMarker;

import lambdas.SuspendLambda;

import functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ForceStopGuideFlow extends SuspendLambda implements Function2 {

    /**
     * 0 before the first run, 1 after suspending in delay; any other value reaches the
     * IllegalStateException branch.
     */
    public int label;

    public final NetworkTrafficActivity activity;
    public final TimedItemSummary binding;

    public ForceStopGuideFlow(NetworkTrafficActivity activity, TimedItemSummary binding, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ForceStopGuideFlow) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ForceStopGuideFlow(activity, binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineResults.throwOnFailure(result);
                StringDecoder.getContext();
                ActivityResultLauncher launcher = activity.intentLauncher;
                Intent settingsIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The prefix is joined directly to binding.packageName, so a null package name
                // becomes the text null inside the URI.
                settingsIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + binding.packageName));
                settingsIntent.addFlags(1073741824);
                launcher.launch(settingsIntent);
                // Set before delay so that, if delay suspends, the resumed call goes to case 1
                // instead of launching the intent a second time.
                this.label = 1;
                // Short pause so the guide opens on top of the launched screen
                if (CoroutineBuilders.delay(220L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure delivered on resume, such as cancellation during the delay,
                // so the guide is then not started.
                CoroutineResults.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached straight from case 0 when delay returns without suspending, or from case 1 after
        // resuming.
        Intent guideIntent = new Intent(activity, CommonGuideActivity.class);
        guideIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.desc_force_stop));
        guideIntent.addFlags(268435456);
        activity.startActivity(guideIntent);
        return Unit.INSTANCE;
    }
}
