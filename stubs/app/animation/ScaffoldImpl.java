/**
 * Stands for Material 3's text field decoration box under the name app.animation.ScaffoldImpl (stand-in): show(value text,
 * inner field, flags, visual and colour values, slots, container) as app.animation.ScaffoldContentLambda calls it (nothing
 * builds that lambda). The stand-in draws the inner field; the decorations are not drawn.
 */
package app.animation;

public final class ScaffoldImpl {
    public static final ScaffoldImpl INSTANCE = new ScaffoldImpl();

    private ScaffoldImpl() {
    }

    public void show(String text, app.callbacks.BinaryFunction innerField, boolean enabled, boolean singleLine,
            app.insets.ShapeSpec transformation, app.scaffold.ScaffoldColors colors, boolean isError, app.callbacks.BinaryFunction label,
            app.callbacks.BinaryFunction placeholder, Object leading, Object trailing, app.callbacks.BinaryFunction supporting,
            RuntimeProfileService interactionSource, Object padding, app.composables.ComposableHolder container,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.Widgets.content(innerField, composer);
    }
}
