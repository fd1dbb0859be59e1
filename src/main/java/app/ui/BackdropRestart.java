package app.ui;

/** Recomposes PanelDefaults.Backdrop with the arguments of its last call (the same defaults mask). */
public final class BackdropRestart implements app.callbacks.BinaryFunction {
    public final k1.q_2 modifier;
    public final int changed;
    public final int defaults;

    public BackdropRestart(k1.q_2 modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        PanelDefaults.Backdrop(this.modifier, (androidx.compose.runtime.m_2) composer,
                androidx.compose.runtime.s_2.R(this.changed | 1), this.defaults);
        return nd.a0_2.a;
    }
}
