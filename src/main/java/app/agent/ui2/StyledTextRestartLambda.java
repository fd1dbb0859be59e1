package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

/** The restart of AgentHomeComponents.StyledText: the same text and colours again, with the caller's flags and defaults. */
public final class StyledTextRestartLambda implements app.callbacks.BinaryFunction {
    public final String text;
    public final k1.q_2 modifier;
    public final long backgroundColor;
    public final long textColor;
    public final int changed;
    public final int defaults;

    public StyledTextRestartLambda(String text, k1.q_2 modifier, long backgroundColor, long textColor, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        AgentHomeComponents.StyledText(this.text, this.modifier, this.backgroundColor, this.textColor, (Composer) composer,
                s_2.R(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
