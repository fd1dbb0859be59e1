/*
 * Suspension frame for TaskService.loadRunContext: task survives across suspensions, while
 * invokeSuspend records the resumed value, sets label's sign bit, and re-enters loadRunContext
 * with a null argument.
 */
package workflow;

import agent.AgentTask;

public final class LoadRunContextContinuation extends ud.c_2
{
    public int label;
    public AgentTask task;
    public Object result;
    public final TaskService taskService;

    public LoadRunContextContinuation(final TaskService taskService, final ud.c_2 completion) {
        super(completion);
        this.taskService = taskService;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.taskService.loadRunContext(null, this);
    }
}
