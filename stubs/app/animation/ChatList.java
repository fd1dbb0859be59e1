/**
 * Stands for a Compose composable under the name app.animation.ChatList.render (stand-in): a bar over a button style,
 * modifier, enabled flag, state, colours and two content slots that app.animation.ComposeBlockLambda kind 2 restarts.
 * Nothing builds that lambda; the stand-in draws the two slots in order.
 */
package app.animation;

public final class ChatList {
    private ChatList() {
    }

    public static void render(u0.ButtonStyle style, ui.Modifier2 modifier, boolean enabled, ToolbarState state,
            app.scaffold.ScaffoldColors colors, app.composables.ComposableHolder first, app.composables.ComposableHolder second,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.Widgets.content(first, composer);
        androidx.compose.foundation.Widgets.content(second, composer);
    }
}
