package app.agent.ui2;

import app.agent4.AgentSkillsUiState;
import app.agent4.AgentWorkspaceActions;

/**
 * The skills screen's scaffold body as AgentHomeComponents builds it: SkillScreenSlot with the same
 * (state, actions, kind) arguments (kind 1, the body inside the scaffold's padding).
 */
public final class SkillsContentLambda extends SkillScreenSlot {
    public SkillsContentLambda(AgentSkillsUiState state, AgentWorkspaceActions actions, int kind) {
        super(state, actions, kind);
    }
}
