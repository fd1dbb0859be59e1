/*
 * Holds the saved locals of one suspended CommandRouter.route call so that call can be resumed
 * later. The public fields carry values across suspension points, and invokeSuspend re-enters
 * route with this object as its continuation.
 */
package agent.runtime;

import agent.AgentModelResult;
import agent.AgentRun;
import agent.AgentTask;
import agent.TaskRepository;
import agent.dispatch.ToolBridge;
import app.agent5.RejectedTurn;
import cache.LruCache;
import java.io.Serializable;

/**
 * Continuation state for {@link CommandRouter#route}.
 */
public final class AgentLoopContinuation extends ud.c_2 {
   public AgentModelResult stepResult;
   public ee.x_2 stepState;
   public ToolBridge toolBridge;
   public Object promptBuilder;
   public ee.x_2 transitionResult;
   public Object compactionResult;
   public String pendingToolName;
   public int retryCount;
   public int limitCount;
   public int counter;
   public int iteration;
   public long duration;
   public long startTime;
   public Object lastValue;
   /** Label bits; the sign bit marks a resumed call. */
   public int resumeFlags;
   public AgentLoopResume resumeState;
   public LruCache executor;
   public TaskRepository toolRegistry;
   public AgentRun session;
   public ee.x_2 promptContext;
   public ee.x_2 decisionResult;
   public Object intermediate;
   public Object lastRecord;
   public AgentTask runState;
   public Serializable transcriptSnapshot;
   public Serializable resultSnapshot;
   public ee.x_2 pendingJob;
   public RejectedTurn toolCall;
   public ModelStage decision;
   public Object approval;
   public String secondaryStep;
   public ee.x_2 repairCount;
   /**
    * Router whose route method invokeSuspend re-enters; fixed at construction, unlike the other
    * fields, which change between suspensions.
    */
   public final CommandRouter loop;

   public AgentLoopContinuation(CommandRouter loop, ud.c_2 completion) {
      super(completion);
      this.loop = loop;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.lastValue = o;
      // Setting the sign bit marks the next route call as a resumption and leaves the lower label
      // bits as they were.
      this.resumeFlags |= 0x80000000;
      // Only this continuation is passed and the other five arguments are null, so the saved
      // fields are what carry state into the call.
      return this.loop.route(null, null, null, null, null, this);
   }
}
