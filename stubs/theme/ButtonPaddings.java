/** Stands for Material 3's ButtonDefaults.ContentPadding under the name theme.ButtonPaddings (the values of app.animation.ButtonPaddings). */
package theme;

public final class ButtonPaddings {
    private ButtonPaddings() {
    }

    public static final layout.PaddingValues CONTENT = app.animation.ButtonPaddings.CONTENT;
}
