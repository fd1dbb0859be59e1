/*
 * Continuation object for RuntimeProfileService.commitSummaries: the public fields are left for
 * commitSummaries to fill and read, and invokeSuspend stores the incoming result, sets the top bit
 * of suspendFlags and calls commitSummaries again with null arguments and this object.
 */
package com.ralbetro.mca;

import java.util.Iterator;
import java.util.List;

public final class PromptSuspendContinuation extends ud.c_2 {
   public RuntimeProfileService owner;
   public Object resultValue;
   public int stateIndex;
   public int resumeIndex;
   public Iterator pendingIterator;
   public MemoryRecord receiptAssets;
   public ModelStage lastResult;
   public List pendingItems;
   public String currentText;
   public int suspendFlags;
   public final RuntimeProfileService ownerRef;

   public PromptSuspendContinuation(RuntimeProfileService service, ud.c_2 completion) {
      super(completion);
      this.ownerRef = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resultValue = result;
      this.suspendFlags |= Integer.MIN_VALUE;
      return RuntimeProfileService.commitSummaries(this.ownerRef, null, null, null, this);
   }
}
