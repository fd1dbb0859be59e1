/** Stands for Compose's Color under the app's name app.theme.TextColors (extends app.graphics.TextColors: the box, withAlpha and the constants). */
package app.theme;

public class TextColors extends app.graphics.TextColors {
    public TextColors(long value) {
        super(value);
    }
}
