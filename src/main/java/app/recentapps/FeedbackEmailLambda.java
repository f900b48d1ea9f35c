package app.recentapps;

import app.model2.BasicItemSummary;

import android.content.Intent;
import android.net.Uri;

public final class FeedbackEmailLambda extends suspend.SuspendLambda implements functions.Function2 {
    public final ScreenTimeFragment binding;
    public final BasicItemSummary packageHolder;

    public FeedbackEmailLambda(ScreenTimeFragment screenTimeFragment, BasicItemSummary basicItemSummary, continuations.Continuation continuation) {
        super(continuation);
        this.binding = screenTimeFragment;
        this.packageHolder = basicItemSummary;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        helpers.CoroutineResults.throwOnFailure(obj);
        strings.StringDecoder.initialize();
        androidx.fragment.app.xbG9Bce1_2 launcher = this.binding.resultHolder;
        Intent intent = new Intent(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + this.packageHolder.subtitle));
        intent.addFlags(1073741824);
        launcher.Q61NtJ63A7s(intent);
        return runtime.Unit.INSTANCE;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FeedbackEmailLambda feedbackEmailLambda = (FeedbackEmailLambda) create((coroutines.CoroutineScope) obj, (continuations.Continuation) obj2);
        runtime.Unit unit = runtime.Unit.INSTANCE;
        feedbackEmailLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new FeedbackEmailLambda(this.binding, this.packageHolder, continuation);
    }
}
