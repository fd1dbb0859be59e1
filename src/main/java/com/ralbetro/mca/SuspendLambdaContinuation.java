/*
 * Four three-argument lambda variants, chosen by the nary field. Each casts its arguments, builds
 * a fresh instance of the same variant with the given completion, runs invokeSuspend on it with
 * the unit value and returns unit. invokeSuspend, in every variant, hands its outcome to a.a_2.o0
 * and then returns unit.
 */
package com.ralbetro.mca;

import android.content.Context;
import java.util.List;

/**
 * Three-argument suspend lambdas that only complete; {@code nary} selects the variant.
 */
public final class SuspendLambdaContinuation extends ud.i_2 implements de.o_2 {

   @Override
   public final Object f(Object first, Object second, Object third) {
      // Each case passes 3 as the first constructor argument, which goes to the superclass, and
      // its own case number as the third, which becomes nary. The new instance therefore runs the
      // same branch of invokeSuspend.
      switch (nary) {
         case 0: {
            // Arguments of the wrong type fail these casts with ClassCastException before any new
            // instance is made.
            final Context context = (Context)first;
            final List collectionContext = (List)second;
            final sd.d_2 completion = (sd.d_2)third;
            SuspendLambdaContinuation kernel = new SuspendLambdaContinuation(3, completion, 0);
            nd.a0_2 result = nd.a0_2.a;
            // f returns its own unit reference and does not use what invokeSuspend returns.
            kernel.invokeSuspend(result);
            return result;
         }
         case 1: {
            final dh.a0_2 scope = (dh.a0_2)first;
            final long delta = ((q1.b_2)second).a;
            final sd.d_2 completion = (sd.d_2)third;
            final SuspendLambdaContinuation kernel = new SuspendLambdaContinuation(3, completion, 1);
            nd.a0_2 result = nd.a0_2.a;
            kernel.invokeSuspend(result);
            return result;
         }
         case 2: {
            // Here the second argument must be a Number, while variants 1 and 3 require a q1.b_2
            // and read its field a.
            final dh.a0_2 scope = (dh.a0_2)first;
            ((Number)second).floatValue();
            final sd.d_2 completion = (sd.d_2)third;
            final SuspendLambdaContinuation kernel = new SuspendLambdaContinuation(3, completion, 2);
            nd.a0_2 result = nd.a0_2.a;
            kernel.invokeSuspend(result);
            return result;
         }
         default: {
            final s.r2_2 receiver = (s.r2_2)first;
            final long delta = ((q1.b_2)second).a;
            final sd.d_2 completion = (sd.d_2)third;
            SuspendLambdaContinuation kernel = new SuspendLambdaContinuation(3, completion, 3);
            nd.a0_2 result = nd.a0_2.a;
            kernel.invokeSuspend(result);
            return result;
         }
      }
   }

   public final int nary;

   /**
    * The first parameter goes to the superclass and the third is stored in the field nary. The
    * field therefore holds the variant, not the number passed in the parameter named nary.
    */
   public SuspendLambdaContinuation(int nary, sd.d_2 completion, int e) {
      super(nary, completion);
      this.nary = e;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      int nary = this.nary;
      nd.a0_2 unit = nd.a0_2.a;
      // Every branch does the same work: outcome goes to a.a_2.o0 and unit is returned, whatever
      // the variant.
      switch (nary) {
         case 0: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = td.a_2.COROUTINE_SUSPENDED;
            a.a_2.o0(outcome);
            return unit;
         }
         case 1: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = td.a_2.COROUTINE_SUSPENDED;
            a.a_2.o0(outcome);
            return unit;
         }
         case 2: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = td.a_2.COROUTINE_SUSPENDED;
            a.a_2.o0(outcome);
            return unit;
         }
         default: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = td.a_2.COROUTINE_SUSPENDED;
            a.a_2.o0(outcome);
            return unit;
         }
      }
   }
}
