/**
 * Stands for a Compose composable under the name app.animation.PortBar.Content (stand-in): app.chat3.OptionsPanelLambda
 * variant 2 restarts it over a modifier, two flags, a state, a content slot, a palette and paint values (nothing builds
 * that variant). The stand-in draws the content as given.
 */
package app.animation;

public final class PortBar {
    private PortBar() {
    }

    public static void Content(ui.Modifier2 modifier, boolean first, boolean second, AnimationState state, de.n_2 content,
            app.palette.Palette palette, app.paint.PaintParams paint, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.Widgets.content(content, composer);
    }
}
