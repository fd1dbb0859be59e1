/**
 * Stands for a Compose composable under the name app.animation.ChatMessage4.ChatBubble (stand-in): a clickable container
 * (click, modifier, enabled, shape, content padding, colours, content) that app.animation.ComposeBlockLambda kind 1
 * restarts. Nothing builds that lambda; the stand-in draws the content as given.
 */
package app.animation;

public final class ChatMessage4 {
    private ChatMessage4() {
    }

    public static void ChatBubble(app.callbacks.ValueSupplier onClick, ui.Modifier2 modifier, boolean enabled,
            app.graphics.ManifestDependency shape, androidx.compose.foundation.layout.PaddingValues contentPadding,
            app.scaffold.ScaffoldColors colors, app.composables.ComposableHolder content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.Widgets.content(content, composer);
    }
}
