package app.agent4;

import agent.AgentTask;
import de.o_2;
import nd.a0_2;
import sd.d_2;
import td.a_2;
import ud.i_2;

/**
 * Suspend lambda that maps a task (possibly null) and an index to a
 * {@link DetailKey} made of the index, the task id and the last run id.
 */
public final class AgentWorkspaceStateMapper extends i_2 implements o_2 {
    public AgentTask workspace;
    public int index;

    /**
     * Builds a fresh instance for each call, so separate calls never share the task or index. p2
     * must be a Number; p1 may be null.
     */
    @Override public final Object f(Object p1, Object p2, Object p3) {
        AgentTask agentTask = (AgentTask) p1;
        int intValue = ((Number) p2).intValue();
        d_2 continuation = (d_2) p3;
        AgentWorkspaceStateMapper agentWorkspaceStateMapper = new AgentWorkspaceStateMapper(3, continuation);
        agentWorkspaceStateMapper.workspace = agentTask;
        agentWorkspaceStateMapper.index = intValue;
        return agentWorkspaceStateMapper.invokeSuspend(a0_2.a);
    }

    @Override public final Object invokeSuspend(Object obj) {
        AgentTask agentTask = this.workspace;
        int i = this.index;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        a.a_2.o0(obj);
        // Completes without suspending. A null task keeps the index and yields null ids.
        return new DetailKey(i, agentTask != null ? agentTask.taskId : null, agentTask != null ? agentTask.lastRunId : null);
    }

    /**
     * Arity 3 matches the three arguments f receives.
     */
    public AgentWorkspaceStateMapper(int i, d_2 continuation) { super(i, continuation); }
}
