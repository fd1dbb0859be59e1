/*
 * Continuation object for the suspending DownloadRequestCodec.execute, with public fields that
 * hold values across a suspension. invokeSuspend records the resume result, sets the sign bit of
 * suspendLabel, and re-enters execute with this object.
 */
package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicLong;

public final class SuspendContinuation extends ud.c_2 {
   public Object pendingValue;
   public int suspendLabel;
   public Object suspendResult;
   public AssistantConfig sessionHolder;
   public ee.x_2 nodeHolder;
   public ee.x_2 secondResultSlot;
   public de.k_2 firstCallback;
   public ee.x_2 firstResultSlot;
   public de.k_2 secondCallback;
   public de.k_2 thirdCallback;
   public McaServiceHub stateHolder;
   public LinkConfig linkConfig;
   public EventBus dataSource;
   public MainUiState coroutineScopeHolder;
   public StatusLevel requestHolder;
   public mh.a_2 mutexHolder;
   public ChatSessionStore jobHolder;
   public de.a_2 firstAction;
   public de.a_2 secondAction;
   public de.a_2 thirdAction;
   public AtomicLong counter;
   public long startTimeNanos;

   public SuspendContinuation(sd.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Saves the value delivered on resume in suspendResult before execute is called again.
      this.suspendResult = result;
      // the sign bit marks this call as a resumption
      this.suspendLabel |= Integer.MIN_VALUE;
      // Every argument except the last is null, and this object is passed as the continuation.
      return DownloadRequestCodec.execute(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
   }
}
