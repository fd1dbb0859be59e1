/**
 * Stands for a Compose composable under the name theme.StyleProvider.ProvideStyle (stand-in): it provides a style and a
 * scheme to two content slots (app.composables.ComposableDispatchLambda kind 8 restarts it; nothing builds that kind).
 * The stand-in provides nothing and draws the two slots in order.
 */
package theme;

public final class StyleProvider {
    private StyleProvider() {
    }

    public static void ProvideStyle(style.ContentStyle style, app.composables.ComposableHolder first, app.animation.StyleScheme scheme,
            app.composables.ComposableHolder second, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.Widgets.content(first, composer);
        androidx.compose.foundation.Widgets.content(second, composer);
    }
}
