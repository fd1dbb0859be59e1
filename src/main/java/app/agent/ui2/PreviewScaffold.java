/*
 * Provides two composable callbacks over one skills state and one workspace-actions object. Kind 0
 * draws a top app bar whose two slots are built from TaskListButtonLambda and SkillScreenSlot,
 * both given the same session. Kind 1 draws AgentHomeComponents.ImportOptions from the same pair.
 */
package app.agent.ui2;

import app.callbacks.BinaryFunction;

import app.agent4.AgentSkillsUiState;
import app.agent4.AgentWorkspaceActions;

import app.animation.AppBarDefaults;
import app.animation.AppBars;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.s_2;

import nd.a0_2;

public class PreviewScaffold implements BinaryFunction {
    public final int kind;

    public final AgentSkillsUiState model;

    public final AgentWorkspaceActions session;

    /**
     * The two-argument constructor gives kind 0, the top bar; the three-argument one, with model
     * first, gives kind 1.
     */
    public PreviewScaffold(AgentWorkspaceActions session, AgentSkillsUiState model) {
        this.kind = 0;
        this.session = session;
        this.model = model;
    }

    public PreviewScaffold(AgentSkillsUiState agentSkillsUiState, AgentWorkspaceActions agentWorkspaceActions, int i) {
        this.kind = 1;
        this.model = agentSkillsUiState;
        this.session = agentWorkspaceActions;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        a0_2 unit = a0_2.a;
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                // changed is false only when the low two bits of i are 2: i = 2 or 6 gives false,
                // while i = 3 gives true. U's result decides between drawing the bar and calling
                // X.
                boolean changed = (i & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U(i & 1, changed)) {
                    // Each slot lambda is wrapped by e1.l_2.d with its own fixed int. Both the
                    // container and content colors are read from AppColorsLocal for
                    // AppBarDefaults.colors.
                    AppBars.TopBar(AgentScreens.iconList, null, e1.l_2.d(1097059727, new TaskListButtonLambda(this.session, 1), $composer), e1.l_2.d(-458130504, new SkillScreenSlot(this.session, this.model), $composer), 0.0f, null, AppBarDefaults.colors(((AppColors2) composerImpl.k(AppColorsLocal.local)).containerColor, ((AppColors2) composerImpl.k(AppColorsLocal.local)).contentColor, $composer), $composer, 3462);
                    break;
                } else {
                    composerImpl.X();
                    break;
                }
            default:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AgentHomeComponents.ImportOptions(this.model, this.session, $composer2, s_2.R(1));
                break;
        }
        return unit;
    }
}
