package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

/** The restart of AgentHomeComponents.MessageCard: the same card again, with the caller's flags and defaults. */
public final class ModelStage implements app.callbacks.BinaryFunction {
    public final String message;
    public final k1.q_2 modifier;
    public final boolean selected;
    public final de.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ModelStage(String message, k1.q_2 modifier, boolean selected, de.a_2 onClick, int changed, int defaults) {
        this.message = message;
        this.modifier = modifier;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        AgentHomeComponents.MessageCard(this.message, this.modifier, this.selected, this.onClick, (Composer) composer,
                s_2.R(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
