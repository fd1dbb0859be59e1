package app.agent.ui2;

import app.agent4.AgentSkillsUiState;
import app.agent4.AgentWorkspaceActions;

/**
 * The skills screen's top bar as AgentHomeComponents builds it: PreviewScaffold's (actions, state)
 * form (kind 0, the top bar over the skills state).
 */
public final class SkillsTopBarLambda extends PreviewScaffold {
    public SkillsTopBarLambda(AgentWorkspaceActions actions, AgentSkillsUiState state) {
        super(actions, state);
    }
}
