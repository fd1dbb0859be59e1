package app.agent.ui2;

import app.agent4.AgentSettingsActions;
import app.agent4.AgentWorkflowScheduleUiState;

/**
 * The workflow schedule dialog's buttons as AgentHomeComponents builds them: ScheduleButtons, whose
 * argument order picks the layout ((actions, state): the submit button; (state, actions): delete
 * and cancel).
 */
public final class ScheduleDialogLambda extends ScheduleButtons {
    public ScheduleDialogLambda(AgentSettingsActions actions, AgentWorkflowScheduleUiState state) {
        super(actions, state);
    }

    public ScheduleDialogLambda(AgentWorkflowScheduleUiState state, AgentSettingsActions actions) {
        super(state, actions);
    }
}
