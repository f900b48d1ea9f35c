/*
 * Coroutine body whose only work is calling the stored function with Boolean.TRUE and then
 * finishing with Unit, with no suspension point. Each invoke makes a new instance via create,
 * which carries the same function forward and drops the scope argument, and runs that instance's
 * body with Unit.
 */
package app.media.cleanup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 channel;

    public FlagSetter(Function1 boolSink, Continuation continuation) {
        super(2, continuation);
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
        return ((FlagSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagSetter(this.channel, continuation);
    }
}
