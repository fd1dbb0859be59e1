/** Stands for Material 3's ButtonDefaults under the app's name app.animation.ButtonDefaults (contentPadding = ShapeDefaults.contentPadding). */
package app.animation;

public final class ButtonDefaults {
    public static final layout.PaddingValues contentPadding = ShapeDefaults.contentPadding;

    private ButtonDefaults() {
    }
}
