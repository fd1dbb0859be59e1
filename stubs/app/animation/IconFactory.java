/**
 * Stands for Material 3's shape-token reader (ShapesKt.value(ShapeKeyTokens)) under the name
 * app.animation.IconFactory (stand-in): icon(token, composer) is the shape the token names in the
 * theme, as WorkflowItemContent passes it as a button's shape. ShapeDefaults.resolve does the work.
 */
package app.animation;

public final class IconFactory {
    private IconFactory() {
    }

    public static app.graphics.Shape icon(Object token, androidx.compose.runtime.m_2 composer) {
        return ShapeDefaults.resolve(token, composer);
    }
}
