/**
 * Stands for a Compose composable under the name app.animation.ClickableItems.ClickableRow (stand-in): a clickable row
 * (click, modifier, style, content) that app.composables.ComposableDispatchLambda kind 6 restarts. Nothing builds that
 * kind; the stand-in draws the content as given.
 */
package app.animation;

public final class ClickableItems {
    private ClickableItems() {
    }

    public static void ClickableRow(app.callbacks.ValueSupplier onClick, ui.Modifier2 modifier, style.ItemStyle style,
            app.composables.ComposableHolder content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.Widgets.content(content, composer);
    }
}
