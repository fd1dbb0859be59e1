/*
 * Saves the suspended state of TuningJobCoordinator.runLockedCoordination, including the held
 * mutex, the job state and the spec, and keeps the coordinator it resumes on.
 */
package com.ralbetro.mca;

import continuations.Continuation;
import mh.Mutex;

public final class DelegatingContinuation extends Continuation {
   public String text;
   public Mutex mutex;
   public int step;
   public TuningJobState jobState;
   public Object result;
   public int label;
   public TuningJobSpec jobSpec;
   public final TuningJobCoordinator runner;

   public DelegatingContinuation(TuningJobCoordinator runner, Continuation completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return runner.runLockedCoordination(null, null, null, this);
   }
}
