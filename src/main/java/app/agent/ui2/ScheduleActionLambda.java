package app.agent.ui2;

import app.agent4.AgentSettingsActions;
import app.agent4.AgentWorkflowScheduleDraftUi;

/**
 * The workflow schedule editor's clicks (AgentHomeComponents), by kind: 1 toggles the captured
 * weekday, 2 flips the draft's enabled switch, 4 picks the captured schedule kind. Each hands its
 * value on to the matching callback of the settings actions.
 */
public final class ScheduleActionLambda implements app.callbacks.ValueSupplier {
    public final int kind;
    public final AgentSettingsActions actions;
    public final Object value;

    public ScheduleActionLambda(int kind, AgentSettingsActions actions, Object value) {
        this.kind = kind;
        this.actions = actions;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.actions.onWorkflowScheduleWeekdayToggle.invoke(this.value);
                break;
            case 2:
                this.actions.onWorkflowScheduleEnabledChange.invoke(!((AgentWorkflowScheduleDraftUi) this.value).enabled);
                break;
            case 4:
                this.actions.onWorkflowScheduleKindChange.invoke(this.value);
                break;
            default:
                throw new IllegalStateException("ScheduleActionLambda: unknown kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
