package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

/** The restart of AgentHomeComponents.Caption (kind 0): the same caption again, with the caller's flags and defaults. */
public final class TextRestartLambda implements app.callbacks.BinaryFunction {
    public final String text;
    public final k1.q_2 modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public TextRestartLambda(String text, k1.q_2 modifier, int changed, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        AgentHomeComponents.Caption(s_2.R(this.changed | 1), this.defaults, (Composer) composer, this.text, this.modifier);
        return kotlin.Unit.INSTANCE;
    }
}
