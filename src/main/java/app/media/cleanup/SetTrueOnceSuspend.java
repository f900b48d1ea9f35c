/*
 * Feeds Boolean.TRUE to a stored Function1 as a coroutine body. invoke copies the callback into a
 * new instance bound to the caller's continuation, then runs invokeSuspend on it at once with DONE
 * as the resume value.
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
 * Passes true to the given callback when resumed.
 */
public final class SetTrueOnceSuspend extends SuspendLambda implements Function2 {
   public final Function1 callback;

   public SetTrueOnceSuspend(Function1 sink, Continuation continuation) {
      super(continuation);
      this.callback = sink;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // The resume value goes through throwOnFailure first and is not otherwise used. The method
      // returns DONE rather than anything the callback gives back.
      CoroutineResults.throwOnFailure(value);
      this.callback.invoke(Boolean.TRUE);
      return CoroutineSingletons.DONE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SetTrueOnceSuspend(this.callback, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SetTrueOnceSuspend)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(CoroutineSingletons.DONE);
   }
}
