package app.ui;

import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.AgentScreens;
import app.agent4.AgentApprovalUi;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentWorkspaceActions;
import app.ui2.DownloadComposables;

/**
 * Items of an agent task's conversation pane (DispatchingLambda kind 18). Kind 15: the pending
 * approval - the approval card, then allow once / deny, which answer it through the workspace
 * actions. Kind 16: the bar under a final answer (AgentHomeComponents.showShareAnswerBar).
 */
public final class SessionStatus implements de.o_2 {
    public final int kind;
    public final Object subject;
    public final AgentWorkspaceActions actions;

    public SessionStatus(int kind, Object subject, AgentWorkspaceActions actions) {
        this.kind = kind;
        this.subject = subject;
        this.actions = actions;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
            switch (this.kind) {
                case 15: {
                    AgentApprovalUi approval = (AgentApprovalUi) this.subject;
                    DownloadComposables.column(composer, null, () -> {
                        AgentScreens.ApprovalCard(approval, composer, 0);
                        DownloadComposables.row(composer, null, () -> {
                            DownloadComposables.button(composer, "允许一次", this.actions.onApprove, true);
                            DownloadComposables.button(composer, "拒绝", this.actions.onDeny, true);
                        });
                    });
                    break;
                }
                default:
                    AgentHomeComponents.showShareAnswerBar((AgentTaskDetailUiState) this.subject, this.actions, (androidx.compose.runtime.Composer) composer, 0);
                    break;
            }
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
