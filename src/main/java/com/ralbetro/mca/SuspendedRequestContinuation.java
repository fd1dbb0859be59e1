/*
 * Holds a result, a label and fields for a profile, owner, assistant and session ids and options
 * for a suspended LocalImageSupport.bootstrapFormalLoad call. On each resume it stores the result,
 * sets the top bit of label, and re-enters bootstrapFormalLoad with four nulls and itself.
 */
package com.ralbetro.mca;

import app.inference.ExecutionProfile;
import app.inference.RuntimeManager;

public final class SuspendedRequestContinuation extends ud.ContinuationImpl {
      public Object result;
      public int label;
      public ExecutionProfile profile;
      public RuntimeProfileStore owner;
      public String assistantId;
      public String sessionId;
      public RuntimeManager options;
      public SuspendedRequestContinuation(sd.Continuation continuation) {
         super(continuation);
      }
      @Override
      public final Object invokeSuspend(Object obj) {
         this.result = obj;
         this.label |= Integer.MIN_VALUE;
         // Unlike the call continuation, the return value, including a suspension marker, is
         // passed back without wrapping.
         return LocalImageSupport.bootstrapFormalLoad(null, null, null, null, this);
      }
   }
