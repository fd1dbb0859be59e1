/*
 * Supplies three-argument composable slots for the agent skills screen, chosen by kind, over a
 * captured skills UI state and workspace actions. Kind 0 fills a list item with
 * AgentHomeComponents.ImportOptions. Kind 1 takes inner padding and emits the list tagged
 * "agent.skills". Any other kind places a refresh button in a top-bar scope. Each branch checks
 * its receiver or padding with ee.l_2.i, then draws only when ComposerImpl.U returns true, and
 * calls X otherwise.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent4.AgentSkillsUiState;
import app.agent4.AgentWorkspaceActions;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import eb.LambdaDispatcher;
import s0.w7_2;

public class SkillScreenSlot implements de.o_2 {
    public final int kind;
    public final AgentSkillsUiState uiState;
    public final AgentWorkspaceActions viewModel;

    public SkillScreenSlot(AgentSkillsUiState uiState, AgentWorkspaceActions viewModel, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        int i = this.kind;
        nd.a0_2 unit = nd.a0_2.a;
        final AgentSkillsUiState s = this.uiState;
        final AgentWorkspaceActions model = this.viewModel;
        switch (i) {
            case 0 -> {
                y.b_2 itemScope = (y.b_2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                ee.l_2.i("$this$item", itemScope);
                // The item and top-bar slots test mask 0x11 against 16. Example: changed = 16
                // gives shouldRun false, while 17 or 0 gives true.
                boolean shouldRun = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, shouldRun)) {
                    AgentHomeComponents.ImportOptions(s, model, composer, 0);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            case 1 -> {
                w.l1_2 innerPadding = (w.l1_2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                ee.l_2.i("innerPadding", innerPadding);
                // When bits 1–2 are clear, they are filled from composerImpl.g(innerPadding): 4 if
                // it returns true, 2 if it returns false.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).g(innerPadding) ? 4 : 2;
                }
                // The padding slot uses mask 0x13 against 18 because of those added bits. Example:
                // changed 0 becomes 4, and 4 & 0x13 = 0, so drawing runs. A changed of 18 stops
                // it.
                boolean shouldRun = (changed & 0x13) != 18;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, shouldRun)) {
                    // innerPadding is applied to w.w1_2.c first, and the "agent.skills" string is
                    // attached to the result.
                    k1.q_2 listModifier = k2.f0_2.w(w.c_2.z(w.w1_2.c, innerPadding), "agent.skills");
                    float dpValue = 16;
                    w.n1_2 contentPadding = w.c_2.f(dpValue, 0.0f, dpValue, 24, 2);
                    boolean invalid = composerImpl.g(s) | composerImpl.g(model);
                    Object content = composerImpl.R();
                    // Rebuild the list content only when the state or the view model changed
                    if (invalid || content == androidx.compose.runtime.l_2.a) {
                        content = new LambdaDispatcher(26, s, model);
                        composerImpl.n0(content);
                    }
                    // The content is cast to de.k_2 whether it was just built or read back from R.
                    ql.a0_2.b(listModifier, null, contentPadding, null, null, null, false, null, (de.k_2) content, composer, 384, 506);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            default -> {
                w.t1_2 topAppBarScope = (w.t1_2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                ee.l_2.i("$this$TopAppBar", topAppBarScope);
                boolean shouldRun = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, shouldRun)) {
                    ButtonVariant variant = ButtonVariant.Text;
                    w.n1_2 buttonPadding = s0.y_2.a;
                    r1.q0 icon = w7_2.b(u0.h_2.b, composer);
                    de.a_2 onClick = model.onRefreshSkills;
                    // Refresh is enabled only when there is no error and nothing is loading. For
                    // example, loading = true or any non-null error disables it.
                    boolean enabled = s.error == null && !s.loading;
                    float width = 48;
                    // onClick is model.onRefreshSkills, so the button triggers the same refresh
                    // whatever state is showing.
                    McaControlsKt.McaButton(onClick, w.w1_2.i(k1.n_2.a, width, 0.0f, 2), variant, null, enabled, false, 0L, 0L, null, null, icon, false, false, null, null, null, 0L, AgentScreens.topBarActionContent, composer, 432, 100663296, 261096);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
        }
    }

    /**
     * Sets kind to 2, so this instance always serves the top-bar branch.
     */
    public SkillScreenSlot(AgentWorkspaceActions viewModel, AgentSkillsUiState uiState) {
        this.kind = 2;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }
}
