/*
 * Launches an intent for one item from a coroutine. invoke builds a fresh copy bound to the same
 * fragment and item through create, then runs invokeSuspend directly with Unit. invokeSuspend
 * builds the intent and hands it to the fragment's result launcher. The data URI is a decoded
 * prefix followed by the item's subtitle, so the subtitle supplies the variable part of the
 * target.
 */
package app.recentapps;

import app.model.BasicItemSummary;

import android.content.Intent;
import android.net.Uri;

public final class FeedbackEmailLambda extends lambdas.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScreenTimeFragment binding;
    public final BasicItemSummary packageHolder;

    public FeedbackEmailLambda(ScreenTimeFragment screenTimeFragment, BasicItemSummary basicItemSummary, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.binding = screenTimeFragment;
        this.packageHolder = basicItemSummary;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed result is checked before any work, so a failed resumption stops here without
        // launching anything.
        helpers.CoroutineResults.throwOnFailure(obj);
        // This runs before either decode call below in this method.
        strings.StringDecoder.initialize();
        androidx.activity.result.ActivityResultLauncher launcher = this.binding.getResultHolder();
        Intent intent = new Intent(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // String concatenation turns a null subtitle into the text "null" instead of throwing.
        intent.setData(Uri.parse(strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + this.packageHolder.subtitle));
        intent.addFlags(1073741824);
        launcher.launch(intent);
        return kotlin.Unit.INSTANCE;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke works on a new instance, so the fragment and item are shared between runs
        // but nothing else is.
        FeedbackEmailLambda feedbackEmailLambda = (FeedbackEmailLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        feedbackEmailLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FeedbackEmailLambda(this.binding, this.packageHolder, continuation);
    }
}
