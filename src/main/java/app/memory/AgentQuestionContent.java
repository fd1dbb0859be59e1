package app.memory;

import app.agent.ui2.AgentScreens;
import app.agent4.AgentQuestionUi;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;

/**
 * An agent task's open question in its conversation pane (app.ui.DispatchingLambda kind 18, kind 3):
 * the question card with its options and the answer draft of the workspace, editable while the task
 * can take an answer; a chosen option or typed text goes to the workspace's answer-change action.
 */
public final class AgentQuestionContent implements de.o_2 {
    public final AgentQuestionUi question;
    public final AgentWorkspaceUiState workspace;
    public final AgentWorkspaceActions actions;
    public final int kind;

    public AgentQuestionContent(AgentQuestionUi question, AgentWorkspaceUiState workspace, AgentWorkspaceActions actions, int kind) {
        this.question = question;
        this.workspace = workspace;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
            boolean enabled = this.workspace.detail != null && this.workspace.detail.canAnswerQuestion;
            AgentScreens.questionCard(this.question, this.workspace.questionAnswerDraft, enabled,
                    this.actions.onQuestionAnswerChange, null, composer, 0);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
