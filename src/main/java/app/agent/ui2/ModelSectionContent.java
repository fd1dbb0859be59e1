/*
 * Supplies content for the model picker from an AgentModelPickerUiState, chosen by mode. Mode 0
 * fills a button with the current model name and an arrow icon, mode 1 a local models header, and
 * any other value a cloud models header. Each header shows the size of its own option list as the
 * subtitle and passes its own tag string to k2.f0_2.w.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent4.AgentModelOption;
import app.agent4.AgentModelPickerUiState;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import s0.d4_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

public final class ModelSectionContent implements de.o_2 {
    public final AgentModelPickerUiState modelState;
    public final int mode;

    public ModelSectionContent(AgentModelPickerUiState modelState, int mode) {
        this.mode = mode;
        this.modelState = modelState;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                w.t1_2 McaButton = (w.t1_2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                ee.l_2.i("$this$McaButton", McaButton);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentModelOption agentModelOption = this.modelState.selected;
                    // Falls back to a status text when nothing is selected: 选择模型 once loaded is
                    // true, and 载入模型… while it is false. A selected option with a null displayName
                    // takes the same fallback.
                    String str = agentModelOption != null ? agentModelOption.displayName : null;
                    if (str == null) {
                        str = this.modelState.loaded ? "选择模型" : "载入模型…";
                    }
                    xa_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((mb_2) composerImpl.k(nb_2.a)).n, composer, 0, 24960, 110590);
                    // The arrow icon is sized to IconPlateSizes.iconMediumSize and is emitted
                    // after the text within the same button content.
                    d4_2.b(Icons.keyboardArrowRight, null, w.w1_2.p(k1.n_2.a, IconPlateSizes.iconMediumSize), 0L, composer, 48, 8);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 1: {
                y.b_2 item = (y.b_2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                ee.l_2.i("$this$item", item);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    // The subtitle is just the count as text, so three local options show 3 and an
                    // empty list shows 0.
                    String valueOf = String.valueOf(this.modelState.localOptions.size());
                    AgentHomeComponents.TitleWithSubtitle("本地模型", k2.f0_2.w(k1.n_2.a, "agent.model.section.local"), valueOf, composer, 54, 0);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                y.b_2 item = (y.b_2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                ee.l_2.i("$this$item", item);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    // Mirrors the local header but counts cloudOptions and passes the cloud tag
                    // string.
                    String valueOf = String.valueOf(this.modelState.cloudOptions.size());
                    AgentHomeComponents.TitleWithSubtitle("云端模型", k2.f0_2.w(k1.n_2.a, "agent.model.section.cloud"), valueOf, composer, 54, 0);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
