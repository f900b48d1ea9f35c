/*
 * Runs as a suspendable coroutine body. invoke makes a fresh copy bound to the given continuation
 * and runs invokeSuspend, which the runtime calls again once the delay ends. The label field
 * records progress: 0 before the first intent is launched and 1 after, so the second call skips
 * straight to opening the guide screen.
 */
package app.recentapps;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentHostCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.model.ItemSummary;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.base.permission.CommonGuideActivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSuspendMarker;
import results.CoroutineResults;
import strings.StringDecoder;
import lambdas.SuspendLambda;

/**
 * Launches an intent for the item's package, waits 220 ms, then shows the force-stop guide.
 */
public final class ForceStopGuideFlow extends SuspendLambda implements Function2 {
    /**
     * Resume point of the state machine; any value other than 0 or 1 is rejected with an
     * exception.
     */
    public int label;

    public final LaunchesFragment fragment;

    public final ItemSummary item;

    public ForceStopGuideFlow(LaunchesFragment fragment, ItemSummary item, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ForceStopGuideFlow(this.fragment, this.item, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForceStopGuideFlow) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int label = this.label;
        LaunchesFragment fragment = this.fragment;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            // Resuming after the delay: any failure passed in is rethrown, then the flow continues
            // to the guide.
            CoroutineResults.throwOnFailure(obj);
        } else {
            CoroutineResults.throwOnFailure(obj);
            StringDecoder.prepare();
            ActivityResultLauncher launcher = fragment.getResultHolder();
            Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + this.item.subtitle));
            // 0x40000000 is FLAG_ACTIVITY_NO_HISTORY, so the launched screen is dropped from the
            // back stack once the user leaves it.
            intent.addFlags(0x40000000);
            launcher.launch(intent);
            // Label is set before suspending so the resumed call takes the label 1 branch instead
            // of launching the intent twice.
            this.label = 1;
            // If delay completes without suspending, execution falls straight through to the guide
            // step.
            if (CoroutineBuilders.delay(220L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Intent intent2 = new Intent(fragment.getLocalizedActivity(), CommonGuideActivity.class);
        intent2.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.desc_force_stop));
        // 0x10000000 is FLAG_ACTIVITY_NEW_TASK.
        intent2.addFlags(0x10000000);
        Object host = fragment.getHost();
        // A detached fragment has no host, so startActivity would fail; this throws first with a
        // message naming the fragment.
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        fragment.startActivity(intent2);
        return Unit.INSTANCE;
    }
}
