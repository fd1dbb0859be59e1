package app.agent.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

/**
 * The restart of AgentComposables.renderThemedIcon: draws the themed icon again with the same
 * attribute and tint. Kind 0 is the restart after a drawn icon, kind 1 the one after an unset
 * attribute; both run the same composable.
 */
public final class ThemedIconRestart implements app.callbacks.BinaryFunction {
    public final long tint;
    public final int attrId;
    public final int changedFlags;
    public final int kind;

    public ThemedIconRestart(long tint, int attrId, int changedFlags, int kind) {
        this.tint = tint;
        this.attrId = attrId;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AgentComposables.renderThemedIcon(this.attrId, this.tint, (Composer) composer, s_2.R(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
