/** Stands for Compose's RectangleShape under the app's name app.theme.ThemeTokens (hands on to graphics.Shapes). */
package app.theme;

public final class ThemeTokens {
    private ThemeTokens() {
    }

    /** RectangleShape. */
    public static final r1.m0_2 rectangleShape = graphics.Shapes.RECTANGLE;
}
