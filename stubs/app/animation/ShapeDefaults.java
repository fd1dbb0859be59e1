/**
 * Stands for Material 3's ButtonDefaults content padding and the shape-token reader under the app's name
 * app.animation.ShapeDefaults (stand-in): contentPadding / contentInsets = ButtonDefaults.ContentPadding,
 * resolve / shapeFor = ShapeKeyTokens.value (s0.w7_2.b), small = ShapeDefaults.Small (8 dp).
 */
package app.animation;

public final class ShapeDefaults {
    /** ButtonDefaults.ContentPadding: 24 dp at the sides, 8 dp above and below. */
    public static final layout.PaddingValues contentPadding = new layout.PaddingValues(24f, 8f, 24f, 8f);
    public static final layout.PaddingValues contentInsets = contentPadding;
    /** Material 3's ShapeDefaults.Small: rounded corners of 8 dp. */
    public static final shape.CornerShape small = shape.CornerShapes.rounded(8f);

    private ShapeDefaults() {
    }

    /** The shape a shape token names in the theme's shapes. */
    public static app.graphics.Shape resolve(Object token, androidx.compose.runtime.m_2 composer) {
        return s0.w7_2.b(token, composer);
    }

    public static app.graphics.Shape shapeFor(Object token, androidx.compose.runtime.m_2 composer) {
        return resolve(token, composer);
    }
}
