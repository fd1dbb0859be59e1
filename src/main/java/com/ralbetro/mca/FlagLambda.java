package com.ralbetro.mca;

import app.agent4.AgentWorkflowScheduleDraftUi;
import app.callbacks.UnaryFunction;
import kotlin.Unit;
import r2.SemanticsPropertyReceiver;

/**
 * A one-argument block that captures one flag. Kind 16 is a workflow schedule edit: the draft
 * comes back with enabled set to the flag and its validation message cleared. Kind 17 is the agent
 * send button's semantics block: while the agent is busy the button stops the run, so it is
 * described as a stop button, else as send.
 */
public final class FlagLambda implements UnaryFunction {
    public final int kind;
    public final boolean flag;

    public FlagLambda(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 16:
                // Mask 31 keeps kind, interval, time and weekdays (enabled is bit 32, as in Assistant kind 16);
                // validationMessage has no mask bit, so the null passed here clears it.
                return AgentWorkflowScheduleDraftUi.copy$default((AgentWorkflowScheduleDraftUi) arg, null, null, null, null, this.flag, null, 31);
            default:
                r2.y_2.d((SemanticsPropertyReceiver) arg, this.flag ? "\u505c\u6b62" : "\u53d1\u9001");
                return Unit.INSTANCE;
        }
    }
}
