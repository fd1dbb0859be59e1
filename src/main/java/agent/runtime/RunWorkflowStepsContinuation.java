/*
 * Holds the values runWorkflowSteps keeps across a suspension. These are the task repository, the
 * initial and current run, the runner and router, a callback, and the step list with its index and
 * total. Checkpoint and saved state, a retry count, an iterator and the collected results are kept
 * too, along with the spent budget and the current task and tool result.
 */
package agent.runtime;

import agent.AgentRun;
import agent.AgentTask;
import agent.AgentToolResult;
import agent.SpentBudget;
import agent.TaskRepository;
import app.agent6.WorkflowRecipes;
import de.q_2;
import ee.x_2;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.mozilla.gecko.process.r_2;
import sd.d_2;
import ud.c_2;

public final class RunWorkflowStepsContinuation extends c_2 {
    public TaskRepository taskRepository;
    public AgentRun initialRun;
    public r_2 runner;
    public CommandRouter router;
    public q_2 callback;
    public Object lastResult;
    public Object lastOutcome;
    public int total;
    public List steps;
    public int stepIndex;
    public Serializable checkpoint;
    public Serializable savedState;
    public int retryCount;
    public Iterator iterator;
    public DispatchMarker marker;
    public ArrayList collected;
    public AgentRun run;
    public SpentBudget spentBudget;
    public Object pending;
    public AgentToolResult toolResult;
    public x_2 ref;
    public Object result;
    public int flags;
    public AgentTask task;
    public Object lastValue;

    public RunWorkflowStepsContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the resumed value, sets the sign bit of flags, and re-enters
        // WorkflowRecipes.runWorkflowSteps with null or 0 for all eight other arguments.
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return WorkflowRecipes.runWorkflowSteps(null, null, null, null, 0, null, null, null, this);
    }
}
