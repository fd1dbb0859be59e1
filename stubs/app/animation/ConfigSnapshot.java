/**
 * Stands for a Compose composable under the name app.animation.ConfigSnapshot.render (stand-in): a control over a holder,
 * a change action, two styles, a modifier, an enabled flag and a style that app.animation.ComposeBlockLambda kind 0
 * restarts. Nothing builds that lambda and it has no content slot: nothing is drawn.
 */
package app.animation;

public final class ConfigSnapshot {
    private ConfigSnapshot() {
    }

    public static void render(app.config.ConfigHolder holder, app.callbacks.ValueSupplier onChange, app.style.ThemeStyle first,
            app.style.ThemeStyle second, ui.Modifier2 modifier, boolean enabled, ConfigSnapshotStyle style,
            androidx.compose.runtime.Composer composer, int changed) {
    }
}
