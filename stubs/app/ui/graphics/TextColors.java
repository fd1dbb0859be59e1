/** Stands for Compose's Color under the app's name app.ui.graphics.TextColors (extends app.graphics.TextColors; emphasis is the highlight text colour, the theme's primary white). */
package app.ui.graphics;

public class TextColors extends app.graphics.TextColors {
    /** Text drawn over the accent: white. */
    public static final long emphasis = WHITE;

    public TextColors(long value) {
        super(value);
    }
}
