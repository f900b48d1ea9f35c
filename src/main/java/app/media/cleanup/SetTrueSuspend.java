/*
 * Runs a stored Function1 with Boolean.TRUE as a coroutine body. invoke and create together make a
 * new instance per call that shares the same flag sink, and invokeSuspend runs it and returns
 * DONE.
 */
package app.media.cleanup;

import kotlinx.coroutines.CoroutineScope;

import singletons.CoroutineSingletons;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function1;
import functions.Function2;

import kotlin.coroutines.Continuation;

import results.CoroutineResults;

/**
 * Passes true to the given sink when resumed.
 */
public final class SetTrueSuspend extends SuspendLambda implements Function2 {
   public final Function1 flag;

   public SetTrueSuspend(Function1 sink, Continuation continuation) {
      super(continuation);
      this.flag = sink;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineResults.throwOnFailure(value);
      this.flag.invoke(Boolean.TRUE);
      return CoroutineSingletons.DONE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SetTrueSuspend(this.flag, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // If the scope is not a CoroutineScope, or the continuation has the wrong type, the cast
      // throws ClassCastException before the sink is touched.
      return ((SetTrueSuspend)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(CoroutineSingletons.DONE);
   }
}
