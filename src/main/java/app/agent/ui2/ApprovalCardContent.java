/*
 * Renders the agent task's bottom card through one invoke method that switches on kind. Kind 0
 * lays out a node that holds two things. First, content chosen from the ActionState ordinal: an
 * answer or goal input, or a title with a subtitle. Second, a TaskStatusPanel below it. Kind 1
 * calls TaskStatusPanel directly with the stored fields. Both constructors copy the same eight
 * values and differ only in the kind they fix.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;

public final class ApprovalCardContent implements app.callbacks.BinaryFunction {
    /**
     * Fixed by the constructor, never by the caller: the eight-argument constructor sets 0 and the
     * nine-argument one sets 1. Any value other than 0 runs the direct TaskStatusPanel branch.
     */
    public final int kind;
    public final AgentWorkspaceUiState presentation;
    public final AgentWorkspaceActions viewModel;
    public final ActionState stage;
    public final AgentTaskDetailUiState agentState;
    public final boolean inputEnabled;
    public final boolean commandEnabled;
    public final boolean showHint;
    public final boolean showAction;

    /**
     * The trailing changed argument is not stored. The kind 1 branch passes s_2.R(1) to
     * TaskStatusPanel instead.
     */
    public ApprovalCardContent(AgentWorkspaceUiState presentation, AgentWorkspaceActions viewModel, ActionState stage, AgentTaskDetailUiState agentState, boolean inputEnabled, boolean commandEnabled, boolean showHint, boolean showAction, int changed) {
        this.kind = 1;
        this.presentation = presentation;
        this.viewModel = viewModel;
        this.stage = stage;
        this.agentState = agentState;
        this.inputEnabled = inputEnabled;
        this.commandEnabled = commandEnabled;
        this.showHint = showHint;
        this.showAction = showAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Both values come from the low two bits of changed. For example, changed = 2
                    // gives shouldRun false and forceFlag 0, so the else branch calls X(). changed
                    // = 3 gives shouldRun true and forceFlag 1.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldRun)) {
                        k1.n_2 companion = k1.n_2.a;
                        k1.q_2 paddedModifier = w.c_2.D(companion, 16, 12, 10, 8);
                        w.v_2 measurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                        int compoundKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.q_2 materializedModifier = k1.a_2.c(composer, paddedModifier);
                        j2.f_2 nodeFactory = j2.g.b;
                        // Emit the layout node, creating it on first composition.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                        Integer keyHash = compoundKeyHash;
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, keyHash);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);
                        ActionState stage = this.stage;
                        // Branches follow declaration order in ActionState, so reordering or
                        // inserting constants there moves each stage to a different branch. A null
                        // stage throws NullPointerException here before anything is emitted.
                        int ordinal = stage.ordinal();
                        AgentWorkspaceUiState presentation = this.presentation;
                        AgentWorkspaceActions viewModel = this.viewModel;
                        boolean inputEnabled = this.inputEnabled;
                        boolean commandEnabled = this.commandEnabled;
                        AgentTaskDetailUiState agentState = this.agentState;
                        // Every branch brackets its content between d0 with its own constant and
                        // q(false). A new branch should keep that shape.
                        switch (ordinal) {
                            case 0:
                                {
                                    composerImpl.d0(1404276108);
                                    String str = presentation.questionAnswerDraft;
                                    // The last argument is the negation of inputEnabled, so it is
                                    // true exactly when answering is disabled. Each edit goes to
                                    // onQuestionAnswerChange, and the shown text always comes from
                                    // presentation.questionAnswerDraft.
                                    AgentScreens.PromptInput(384, composer, viewModel.onQuestionAnswerChange, str, "输入回答…", !inputEnabled);
                                    composerImpl.q(false);
                                    break;
                                }
                            case 1:
                                composerImpl.d0(1404308654);
                                AgentScreens.TitleWithSubtitle("等待你的授权", "处理授权后可继续执行。", composer, 54);
                                composerImpl.q(false);
                                break;
                            case 2:
                                {
                                    composerImpl.d0(1404301902);
                                    String str4 = agentState.statusDetail;
                                    // The subtitle prefers statusDetail and falls back to
                                    // statusLabel only when the detail is null. For example,
                                    // detail null and label "Running" shows "Running". This branch
                                    // and case 7 dereference agentState, so it must be non-null
                                    // for these stages.
                                    AgentScreens.TitleWithSubtitle("Agent 正在执行", str4 == null ? agentState.statusLabel : str4, composer, 6);
                                    composerImpl.q(false);
                                    break;
                                }
                            case 3:
                                composerImpl.d0(1404295866);
                                AgentScreens.TitleWithSubtitle("发送以开始这个任务", "Agent 会在本地执行目标并写入产物。", composer, 54);
                                composerImpl.q(false);
                                break;
                            case 4:
                                {
                                    composerImpl.d0(1404285912);
                                    String str3 = presentation.detailGoalDraft;
                                    // Mirrors case 0 but reads the goal draft and
                                    // onDetailGoalChange, and is gated by commandEnabled instead
                                    // of inputEnabled.
                                    AgentScreens.PromptInput(384, composer, viewModel.onDetailGoalChange, str3, "发消息或创建任务，/ 调用指令，@ 文件或对话", !commandEnabled);
                                    composerImpl.q(false);
                                    break;
                                }
                            case 5:
                                composerImpl.d0(1404314425);
                                AgentScreens.TitleWithSubtitle("已归档 · 只读", "导入的任务不会继续执行；仍可导出或删除。", composer, 54);
                                composerImpl.q(false);
                                break;
                            case 6:
                                composerImpl.d0(1404320486);
                                AgentScreens.TitleWithSubtitle("正在载入任务…", null, composer, 54);
                                composerImpl.q(false);
                                break;
                            case 7:
                                composerImpl.d0(1404326014);
                                // Unlike case 2, the detail is passed as is, so a null
                                // statusDetail reaches TitleWithSubtitle unchanged.
                                AgentScreens.TitleWithSubtitle(agentState.statusLabel, agentState.statusDetail, composer, 0);
                                composerImpl.q(false);
                                break;
                            default:
                                // Reached only if ActionState declares more than eight constants.
                                // The object returned by s.z_2.d is thrown, so no TaskStatusPanel
                                // is emitted.
                                throw s.z_2.d(composerImpl, 1404275812, false);
                        }
                        // Runs after whichever stage branch was taken, so every handled stage ends
                        // with this call and then the TaskStatusPanel below it.
                        w.c_2.g(composer, w.w1_2.g(companion, 6));
                        AgentScreens.TaskStatusPanel(presentation, viewModel, stage, agentState, showHint, inputEnabled, commandEnabled, showAction, composer, 0);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return nd.a0_2.a;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The Integer argument is unboxed and discarded. The flags handed on are
                    // always s_2.R(1), whatever the caller passed.
                    int changedFlags = androidx.compose.runtime.s_2.R(1);
                    AgentScreens.TaskStatusPanel(this.presentation, this.viewModel, this.stage, this.agentState, this.inputEnabled, this.commandEnabled, this.showHint, this.showAction, composer2, changedFlags);
                    return nd.a0_2.a;
                }
        }
    }

    /**
     * Sets kind 0, the branch that builds the layout node and picks content by stage.
     */
    public ApprovalCardContent(ActionState stage, AgentWorkspaceUiState presentation, AgentWorkspaceActions viewModel, boolean inputEnabled, boolean commandEnabled, AgentTaskDetailUiState agentState, boolean showHint, boolean showAction) {
        this.kind = 0;
        this.stage = stage;
        this.presentation = presentation;
        this.viewModel = viewModel;
        this.inputEnabled = inputEnabled;
        this.commandEnabled = commandEnabled;
        this.agentState = agentState;
        this.showHint = showHint;
        this.showAction = showAction;
    }
}
