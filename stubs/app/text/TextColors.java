/** Stands for Compose's Color under the app's name app.text.TextColors (extends app.graphics.TextColors; black is Color.Black). */
package app.text;

public class TextColors extends app.graphics.TextColors {
    public static final long black = BLACK;

    public TextColors(long value) {
        super(value);
    }
}
