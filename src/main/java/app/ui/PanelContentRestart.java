package app.ui;

/** Recomposes PanelDefaults.PanelContent with the arguments of its last call. */
public final class PanelContentRestart implements app.callbacks.BinaryFunction {
    public final n0.p_2 title;
    public final k1.q_2 modifier;
    public final long contentColor;
    public final int changed;
    public final int kind;

    public PanelContentRestart(n0.p_2 title, k1.q_2 modifier, long contentColor, int changed, int kind) {
        this.title = title;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        PanelDefaults.PanelContent(this.title, this.modifier, this.contentColor,
                (androidx.compose.runtime.m_2) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return nd.a0_2.a;
    }
}
