/*
 * Supplies composable button content for the agent workspace, chosen by kind, with each button
 * bound to a callback on the captured workspace actions. Kind 0 draws an icon button calling
 * onBackToHome. Kind 1 draws an icon button with the same label calling onCloseSkills. Any other
 * kind draws a text-variant McaButton with an icon, calling
 * settings.onCancelExecutableToolPackageAction. Every branch passes the Integer argument's low
 * bits to ComposerImpl.U, and calls X instead of drawing when U returns false.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent4.AgentWorkspaceActions;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import s0.w7_2;

/**
 * Has one constructor that takes kind directly, so any kind other than 0 or 1 falls into the
 * cancel button.
 */
public final class TaskListButtonLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final AgentWorkspaceActions viewModel;

    public TaskListButtonLambda(AgentWorkspaceActions viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        nd.a0_2 unit = nd.a0_2.a;
        Composer composer = (Composer) p1;
        AgentWorkspaceActions s = this.viewModel;
        switch (i) {
            case 0 -> {
                int changed = (Integer) p2;
                // Worked bits: changed = 2 gives shouldRun false, while 0, 1 and 3 give true. The
                // force flag is bit 0.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, shouldRun)) {
                    // The two back buttons share their label string. Only the callback and the
                    // icon content, taskBackIconContent here and detailBackIconContent below,
                    // differ.
                    McaControlsKt.McaIconButton("返回任务列表", s.onBackToHome, null, false, false, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AgentScreens.taskBackIconContent, composer, 6, 1572864, 65532);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 1 -> {
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, shouldRun)) {
                    McaControlsKt.McaIconButton("返回任务列表", s.onCloseSkills, null, false, false, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AgentScreens.detailBackIconContent, composer, 6, 1572864, 65532);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            default -> {
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, shouldRun)) {
                    ButtonVariant variant = ButtonVariant.Text;
                    w.n1_2 buttonPadding = s0.y_2.a;
                    r1.q0 icon = w7_2.b(u0.h_2.b, composer);
                    // The modifier gets a width of 48 and the string
                    // "toolPackages.executable.cancel" through k2.f0_2.w. This is the same call
                    // SkillScreenSlot uses for "agent.skills".
                    McaControlsKt.McaButton(s.settings.onCancelExecutableToolPackageAction, k2.f0_2.w(w.w1_2.i(k1.n_2.a, 48, 0.0f, 2), "toolPackages.executable.cancel"), variant, null, false, false, 0L, 0L, null, null, icon, false, false, null, null, null, 0L, AgentScreens.cancelButtonContent, composer, 432, 100663296, 261112);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
        }
    }
}
