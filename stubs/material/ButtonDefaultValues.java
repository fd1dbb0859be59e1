/** Stands for Material 3's ButtonDefaults under the name material.ButtonDefaultValues (stand-in): CONTENT_PADDING = ButtonDefaults.ContentPadding (app.animation.ShapeDefaults.contentPadding). */
package material;

public final class ButtonDefaultValues {
    /** ButtonDefaults.ContentPadding: 24 dp at the sides, 8 dp above and below. */
    public static final layout.PaddingValues CONTENT_PADDING = app.animation.ShapeDefaults.contentPadding;

    private ButtonDefaultValues() {
    }
}
