package app.agent4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The transform of the agent settings combine (AgentWorkspaceViewModel): the latest tool package,
 * memory, workflow, workflow launch and workflow schedule states, in the order of the flows array,
 * become one AgentSettingsUiState. kind 0 is the only body.
 */
public final class SettingsStateCombiner extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final int kind;
    public Object[] values;

    public SettingsStateCombiner(int kind, Continuation<?> completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object values, Object completion) {
        SettingsStateCombiner combiner = new SettingsStateCombiner(kind, (Continuation<?>) completion);
        combiner.values = (Object[]) values;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final sd.d_2 create(Object values, sd.d_2 completion) {
        SettingsStateCombiner combiner = new SettingsStateCombiner(kind, completion);
        combiner.values = (Object[]) values;
        return combiner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object[] states = this.values;
        return new AgentSettingsUiState((AgentToolPackagesUiState) states[0], (AgentMemoryUiState) states[1],
                (AgentWorkflowsUiState) states[2], (AgentWorkflowLaunchUiState) states[3],
                (AgentWorkflowScheduleUiState) states[4]);
    }
}
