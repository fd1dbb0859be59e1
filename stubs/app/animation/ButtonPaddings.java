/** Stands for Material 3's ButtonDefaults.ContentPadding under the app's name app.animation.ButtonPaddings (the same value as ShapeDefaults.contentPadding). */
package app.animation;

public final class ButtonPaddings {
    public static final layout.PaddingValues DEFAULT = ShapeDefaults.contentPadding;
    public static final layout.PaddingValues CONTENT = DEFAULT;
    public static final layout.PaddingValues content = DEFAULT;
    public static final layout.PaddingValues contentPadding = DEFAULT;

    private ButtonPaddings() {
    }
}
