package app.agent.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.composables.ComposableHolder;
import ui.Modifier2;

/**
 * The restart of AgentComposables.renderBottomBar (kind 2, the only kind built): draws the bar
 * again with the same modifier and content, the caller's changed flags with the force bit set.
 */
public final class DialogHost implements app.callbacks.BinaryFunction {
    public final Modifier2 modifier;
    public final ComposableHolder content;
    public final int changedFlags;
    public final int kind;

    public DialogHost(Modifier2 modifier, ComposableHolder content, int changedFlags, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AgentComposables.renderBottomBar(this.modifier, this.content, (Composer) composer, s_2.R(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
