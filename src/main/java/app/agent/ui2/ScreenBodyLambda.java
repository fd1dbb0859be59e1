/*
 * Adapts a call to AgentScreens.ScreenBody to a two-argument callback by storing every argument
 * except the composer and flags. invoke supplies the composer and recomputes the flags from
 * extraChanged.
 */
package app.agent.ui2;

public final class ScreenBodyLambda implements app.callbacks.BinaryFunction {
    public final String title_n2;
    public final boolean enabled_n2;
    public final de.a_2 onClick;
    public final boolean changed;
    public final int extraChanged;
    public final int this_extraChanged;

    public ScreenBodyLambda(final String title_n2, final boolean enabled, final de.a_2 onClick, final boolean changed, final int extraChanged, final int this_extraChanged) {
        this.title_n2 = title_n2;
        this.enabled_n2 = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.extraChanged = extraChanged;
        this.this_extraChanged = this_extraChanged;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) o;
        ((Integer) o2).getClass();
        // Bit 0 is always set before R is applied, so a stored extraChanged of 6 is passed to R as
        // 7.
        int changedFlags = androidx.compose.runtime.s_2.R(extraChanged | 1);
        AgentScreens.ScreenBody(title_n2, this.enabled_n2, this.onClick, changed, composer, changedFlags, this.this_extraChanged);
        return nd.a0_2.a;
    }
}
