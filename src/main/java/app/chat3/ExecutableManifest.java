package app.chat3;

/**
 * The restart lambda AppComponents.ItemCard leaves in its scope: recomposes ItemCard with the
 * arguments of its last call (the same defaults mask).
 */
public final class ExecutableManifest implements app.callbacks.BinaryFunction {
    public final Object icon;
    public final String title;
    public final String subtitle;
    public final r1.t_2 textColors;
    public final boolean enabled;
    public final de.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ExecutableManifest(Object icon, String title, String subtitle, r1.t_2 textColors, boolean enabled,
            de.a_2 onClick, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.textColors = textColors;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        AppComponents.ItemCard(this.icon, this.title, this.subtitle, this.textColors, this.enabled, this.onClick,
                (androidx.compose.runtime.m_2) composer, androidx.compose.runtime.s_2.R(this.changed | 1), this.defaults);
        return nd.a0_2.a;
    }
}
