/*
 * Coroutine state for WorkflowWakeWorker.runWithForeground: on resume it stores the result, sets
 * the top bit of label to flag re-entry, and calls runWithForeground again with the worker and
 * itself.
 */
package com.ralbetro.mca;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkflowWakeForegroundContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final WorkflowWakeWorker worker;

   public WorkflowWakeForegroundContinuation(WorkflowWakeWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return WorkflowWakeWorker.runWithForeground(this.worker, this);
   }
}
