/*
 * Keeps the state of ReconciliationRunner.runReconciliation across suspensions: the agent task, a
 * shared result reference, a message, the model config, three saved values, the target and a step
 * counter.
 */
package com.ralbetro.mca;

import app.agent.AgentTaskController;
import app.models.ModelConfig;
import continuations.Continuation;
import ee.ObjectRef;

public final class ProbeContinuation extends Continuation {
   public AgentTaskController agentTask;
   public ObjectRef resultRef;
   public String message;
   public ModelConfig modelConfig;
   public Object savedValue;
   public Object savedItem;
   public Object savedEntry;
   public int step;
   public ReconciliationTarget target;
   public Object result;
   public int label;

   public ProbeContinuation(coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ReconciliationRunner.runReconciliation(null, null, this);
   }
}
