package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

/** The restart of AgentHomeComponents.AgentHeader (kind 7): the header again with the same settings action. */
public final class AgentLambdas implements de.n_2 {
    public final int changed;
    public final int kind;
    public final de.a_2 onSettingsClick;

    public AgentLambdas(int changed, int kind, de.a_2 onSettingsClick) {
        this.changed = changed;
        this.kind = kind;
        this.onSettingsClick = onSettingsClick;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        AgentHomeComponents.AgentHeader(this.onSettingsClick, (Composer) composer, s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
