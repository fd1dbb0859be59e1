package com.ralbetro.mca;

import androidx.compose.runtime.Composer;

import app.terminal.TerminalModifiers;
import app.terminal.TerminalScreen;
import app.terminal.TerminalTabs;

/**
 * A merged composable block, chosen by kind. Written for the kinds app.terminal.TerminalScreen uses:
 * kind 21 is ModeButtons' restart block (modifiers, onModeOne, onModeTwo, onKey), kind 22 TabBar's
 * (tabs, onSelect, onNew, onClose); each reruns its composable with the arguments it was composed with
 * and the original changed flags with bit 0 set. Other users (GeckoUtils, AgentHomeComponents,
 * ComposeLambda, ComposeContentLambda, MessageBubble) build other kinds with other arguments; those are
 * not written yet.
 */
public final class ChatComposeLambda implements app.callbacks.BinaryFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    /** A block built inside a composition (GeckoUtils, AgentHomeComponents, ComposeLambda, ComposeContentLambda, MessageBubble): no changed flags of its own. */
    public ChatComposeLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this(first, second, third, fourth, 0, kind);
    }

    public ChatComposeLambda(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = androidx.compose.runtime.s_2.R(this.changed | 1);
        switch (this.kind) {
            case 21:
                TerminalScreen.ModeButtons((TerminalModifiers) this.first, (de.a_2) this.second, (de.a_2) this.third,
                        (de.k_2) this.fourth, (Composer) composer, flags);
                break;
            case 22:
                TerminalScreen.TabBar((TerminalTabs) this.first, (de.k_2) this.second, (de.a_2) this.third,
                        (de.k_2) this.fourth, (Composer) composer, flags);
                break;
            default:
                throw new IllegalArgumentException("ChatComposeLambda kind " + this.kind + " is not written");
        }
        return kotlin.Unit.INSTANCE;
    }
}
