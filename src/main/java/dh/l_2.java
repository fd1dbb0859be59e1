package dh;

import app.agent4.AgentWorkflowScheduleUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A button label lambda under its short name, chosen by kind (worked out from ScheduleButtons,
 * its only caller). Kind 18 labels the workflow schedule sheet's submit button from the schedule
 * state: "保存中…" while a save or delete runs, else "保存计划" (the counterpart of the sheet's
 * "删除计划").
 */
public final class l_2 implements Function3<Object, Object, Object, Object> {
    public final Object state;
    public final int kind;

    public l_2(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AgentWorkflowScheduleUiState schedule = (AgentWorkflowScheduleUiState) this.state;
        s0.xa_2.b(schedule.busy ? "保存中…" : "保存计划", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (androidx.compose.runtime.m_2) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
