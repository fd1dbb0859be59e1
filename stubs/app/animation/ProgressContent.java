/**
 * Stands for a Compose composable under the name app.animation.ProgressContent.show (stand-in): ProgressContentLambda
 * restarts it over a modifier, its state values, sizes, colours and a content slot. Nothing builds that lambda; the
 * stand-in draws the content slot as given.
 */
package app.animation;

public final class ProgressContent {
    private ProgressContent() {
    }

    public static void show(ui.Modifier2 modifier, app.dsh.ProgressState state, androidx.compose.runtime.MutableState scrollState,
            app.dispatch2.LayoutState layoutState, app.graphics.ManifestDependency density, long width, float height, float padding,
            app.dispatch2.ProgressColors colors, app.composables.ComposableHolder content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.Widgets.content(content, composer);
    }
}
