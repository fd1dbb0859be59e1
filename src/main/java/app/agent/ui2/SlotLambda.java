package app.agent.ui2;

import app.callbacks.BinaryFunction;
import app.composables.ComposableHolder;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;

/**
 * Composable slot contents over one captured value, chosen by kind. Kind 5 is the content of the detail list's
 * scroll-to-latest surface (AgentHomeComponents.SurfaceWithContent, shown while the list can move on): a text button
 * whose click is the captured scroll action and whose label is SkillPanelSlots 17, 回到最新 in the secondary button
 * style (the first-commit label of that button).
 */
public final class SlotLambda implements BinaryFunction {
    /** SkillPanelSlots 17 as a composable lambda, as SecondaryLabelSlot holds kinds 5 and 6. */
    static final ComposableHolder scrollToLatestLabel = new ComposableHolder(new SkillPanelSlots(17), false, 0x53500011);

    public final int kind;
    public final Object content;

    public SlotLambda(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (this.kind != 5) {
            throw new IllegalStateException("unknown slot kind " + this.kind);
        }
        if (composerImpl.U(flags & 1, (flags & 3) != 2)) {
            McaControlsKt.McaButton(this.content, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false,
                    false, null, null, null, 0L, scrollToLatestLabel, (androidx.compose.runtime.m_2) composer, 384, 100663296, 262138);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
