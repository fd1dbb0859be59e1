/*
 * Saves the locals of a suspended AgentQueries.execute call, from the tool and its descriptor to
 * the approval request and attempt count, so the tool execution can continue after suspension.
 */
package agent.runtime;

import agent.AgentRun;
import agent.Approval;
import agent.Tool;
import agent.ToolCommand;
import agent.ToolDescriptor;
import agent.ToolInvocation;
import agent.dispatch.ToolProposal;
import app.agent5.ValidationResult;
import app.work.AgentQueries;

/**
 * Continuation state for {@link AgentQueries#execute}.
 */
public final class ToolExecutionContinuation extends ud.c_2 {
   public String toolName;

   public Tool toolCall;

   public ToolDescriptor toolSpec;

   public InvocationProposalRequest toolRegistry;

   public ToolProposal toolRunner;

   public ValidationResult promptContext;

   public ToolInvocation transitionResult;

   public AgentRun session;

   public ud.i_2 executionScope;

   public ToolCommand decision;

   public Approval request;

   public int attempt;

   public Object resumeValue;

   /** Label bits; the sign bit marks a resumed call. */
   public int resumeFlags;

   /**
    * Executor whose execute method is re-entered on resume; the constructor sets it once.
    */
   public final AgentQueries executor;

   public ToolExecutionContinuation(AgentQueries executor, ud.c_2 completion) {
      super(completion);
      this.executor = executor;
   }

   @Override
   public final Object invokeSuspend(Object resumeValue) {
      this.resumeValue = resumeValue;
      this.resumeFlags |= Integer.MIN_VALUE;
      // Passes null for the two other arguments, so execute continues from the saved fields, with
      // resumeFlags marked as resumed.
      return this.executor.execute(null, null, this);
   }
}
