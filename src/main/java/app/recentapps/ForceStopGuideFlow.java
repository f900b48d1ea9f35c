package app.recentapps;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.xbG9Bce1_2;

import app.model2.ItemSummary;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.base.permission.CommonGuideActivity;

import compat.ItemClickListener;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import intrinsics.CoroutineSuspendMarker;
import results.CoroutineResults;
import strings.StringDecoder;
import lambdas.SuspendLambda;

/**
 * Launches an intent for the item's package, waits 220 ms, then shows the force-stop guide.
 */
public final class ForceStopGuideFlow extends SuspendLambda implements Function2 {
    public int label;

    public final AppDetailsFragment fragment;

    public final ItemSummary item;

    public ForceStopGuideFlow(AppDetailsFragment fragment, ItemSummary item, Continuation continuation) {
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
        CoroutineSuspendMarker coroutineSuspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int label = this.label;
        AppDetailsFragment fragment = this.fragment;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            CoroutineResults.throwOnFailure(obj);
        } else {
            CoroutineResults.throwOnFailure(obj);
            StringDecoder.prepare();
            xbG9Bce1_2 launcher = fragment.resultHolder;
            Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + this.item.subtitle));
            intent.addFlags(0x40000000);
            launcher.Q61NtJ63A7s(intent);
            this.label = 1;
            if (CoroutineBuilders.delay(220L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Intent intent2 = new Intent(fragment.getLocalizedActivity(), CommonGuideActivity.class);
        intent2.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), fragment.getString(R.string.desc_force_stop));
        intent2.addFlags(0x10000000);
        FragmentHostCallback host = fragment.mHost;
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        ItemClickListener.startActivity(host.mContext, intent2, null);
        return Unit.INSTANCE;
    }
}
