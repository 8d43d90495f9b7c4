/*
 * A two-argument coroutine body that cancels one CancelTarget. invoke never runs the body on the
 * instance it is called on: it asks create for a fresh copy bound to the given completion and
 * scope, then runs that copy's invokeSuspend with Unit. The copy inherits funRef and the label.
 * The label only picks a switch branch, and all nine branches of each switch behave the same, so
 * the label does not change the outcome. Because invokeSuspend returns Unit directly, the body
 * finishes within the invoke call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;

public final class CancelLambda extends SuspendLambda implements Function2 {
   /**
    * Set by create to the scope passed into invoke.
    */
   public Object receiver;
   /**
    * Branch selector fixed at construction. create passes 0 to 7 through and turns any other value
    * into 8, which every switch here sends to default.
    */
   public final byte label;
   /**
    * The target to cancel, handed unchanged to every copy that create builds.
    */
   public final CancelTarget funRef;

   @Override
   public final Object invoke(Object scope, Object completion) {
      // In every case the copy's invokeSuspend result is dropped and Unit is returned, so callers
      // never see a suspension marker from here.
      switch(this.label) {
      case 0:
         ((CancelLambda)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 1:
         ((CancelLambda)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 2:
         ((CancelLambda)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 3:
         ((CancelLambda)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 4:
         ((CancelLambda)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 5:
         ((CancelLambda)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 6:
         ((CancelLambda)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 7:
         ((CancelLambda)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      default:
         ((CancelLambda)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object receiver) {
      // Each branch builds a new instance instead of reusing this one, so a single CancelLambda
      // can be invoked many times. Worked case: label 3 gives new CancelLambda(funRef, completion,
      // 3), while label 12 falls to default and gives label 8, which still reaches the default
      // branches.
      switch(this.label) {
      case 0:
         CancelTarget target = this.funRef;
         CancelLambda lambda = new CancelLambda(target, completion, (byte)0);
         lambda.receiver = receiver;
         return lambda;
      case 1:
         target = this.funRef;
         lambda = new CancelLambda(target, completion, (byte)1);
         lambda.receiver = receiver;
         return lambda;
      case 2:
         target = this.funRef;
         lambda = new CancelLambda(target, completion, (byte)2);
         lambda.receiver = receiver;
         return lambda;
      case 3:
         target = this.funRef;
         lambda = new CancelLambda(target, completion, (byte)3);
         lambda.receiver = receiver;
         return lambda;
      case 4:
         target = this.funRef;
         lambda = new CancelLambda(target, completion, (byte)4);
         lambda.receiver = receiver;
         return lambda;
      case 5:
         target = this.funRef;
         lambda = new CancelLambda(target, completion, (byte)5);
         lambda.receiver = receiver;
         return lambda;
      case 6:
         target = this.funRef;
         lambda = new CancelLambda(target, completion, (byte)6);
         lambda.receiver = receiver;
         return lambda;
      case 7:
         target = this.funRef;
         lambda = new CancelLambda(target, completion, (byte)7);
         lambda.receiver = receiver;
         return lambda;
      default:
         target = this.funRef;
         lambda = new CancelLambda(target, completion, (byte)8);
         lambda.receiver = receiver;
         return lambda;
      }
   }

   // Every variant cancels the target and ignores any failure while doing so.
   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.label) {
      case 0:
         // The result is Unit when reached from invoke, so this passes. A failed Result handed in
         // by a resumer would be rethrown before cancel is attempted.
         ResultKt.throwOnFailure(result);
         try {
            // Throwable is caught, so Error subclasses thrown by cancel are dropped too and Unit
            // is still returned.
            CancelTarget.cancel(this.funRef);
         } catch (Throwable ignored) {
         }
         return Unit.INSTANCE;
      case 1:
         ResultKt.throwOnFailure(result);
         try {
            CancelTarget.cancel(this.funRef);
         } catch (Throwable ignored) {
         }
         return Unit.INSTANCE;
      case 2:
         ResultKt.throwOnFailure(result);
         try {
            CancelTarget.cancel(this.funRef);
         } catch (Throwable ignored) {
         }
         return Unit.INSTANCE;
      case 3:
         ResultKt.throwOnFailure(result);
         try {
            CancelTarget.cancel(this.funRef);
         } catch (Throwable ignored) {
         }
         return Unit.INSTANCE;
      case 4:
         ResultKt.throwOnFailure(result);
         try {
            CancelTarget.cancel(this.funRef);
         } catch (Throwable ignored) {
         }
         return Unit.INSTANCE;
      case 5:
         ResultKt.throwOnFailure(result);
         try {
            CancelTarget.cancel(this.funRef);
         } catch (Throwable ignored) {
         }
         return Unit.INSTANCE;
      case 6:
         ResultKt.throwOnFailure(result);
         try {
            CancelTarget.cancel(this.funRef);
         } catch (Throwable ignored) {
         }
         return Unit.INSTANCE;
      case 7:
         ResultKt.throwOnFailure(result);
         try {
            CancelTarget.cancel(this.funRef);
         } catch (Throwable ignored) {
         }
         return Unit.INSTANCE;
      default:
         ResultKt.throwOnFailure(result);
         try {
            CancelTarget.cancel(this.funRef);
         } catch (Throwable ignored) {
         }
         return Unit.INSTANCE;
      }
   }

   public CancelLambda(CancelTarget target, Continuation completion, byte label) {
      // Arity 2 matches the two-parameter invoke. completion is the continuation resumed when the
      // body ends.
      super(2, completion);
      this.label = label;
      this.funRef = target;
   }
}
