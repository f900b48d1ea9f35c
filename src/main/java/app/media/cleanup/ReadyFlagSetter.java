/*
 * Coroutine body that calls the stored function once with Boolean.TRUE and completes with Unit
 * without suspending. invoke obtains a new instance from create, which reuses the stored function
 * and ignores the scope, then runs its body with Unit.
 */
package app.media.cleanup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.jvm.functions.Function1;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadyFlagSetter extends SuspendLambda implements Function2 {

    public final Function1 channel;

    public ReadyFlagSetter(Function1 boolSink, Continuation continuation) {
        // Uses the one-argument superclass constructor, with no arity passed.
        super(continuation);
        this.channel = boolSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NameValidators.CoroutineResults.throwOnFailure(obj);
        this.channel.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadyFlagSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadyFlagSetter(this.channel, continuation);
    }
}
