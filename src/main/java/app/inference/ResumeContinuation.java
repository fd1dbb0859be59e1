/*
 * Keeps the locals of ContextSummaryHelper.summarizeContext alive across suspension points, so the
 * summary pass can carry on where it stopped.
 */
package app.inference;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;

public final class ResumeContinuation extends ud.ContinuationImpl {
   public Object result;
   public int resumeLabel;
   public final ContextSummaryHelper engine;
   public SummaryRequest request;
   public SummaryState state;
   public de.a_2 action;
   public ChatTurn turn;
   public de.n_2 pairCallback;
   public de.k_2 callback;
   public TurnGroup group;
   public List turns;
   public SummaryPlan plan;
   public List groups;
   public ChatTurn lastTurn;
   public Serializable token;
   public ModelSession session;
   public TurnGroup lastGroup;

   public ResumeContinuation(ContextSummaryHelper engine, sd.Continuation continuation) {
      super(continuation);
      this.engine = engine;
   }

   /**
    * Stores the result and flags the label with the sign bit, then re-enters summarizeContext.
    * Every argument except this object is null, so the resumed call has only these fields to work
    * from. A JSONException thrown by that call passes straight through to whoever resumes it.
    */
   @Override
   public final Object invokeSuspend(Object result) throws JSONException {
      this.result = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.engine.summarizeContext(null, null, null, null, null, null, null, this);
   }
}
