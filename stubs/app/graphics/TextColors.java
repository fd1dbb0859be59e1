/** Stands for Compose's Color under the screens' app.graphics.TextColors name (extends graphics.TextColors, hands on to r1.t_2). */
package app.graphics;

/**
 * The app's fixed colours under the screens' app.graphics name: Compose's Color box and constants
 * as graphics.TextColors has them, plus the image backdrop (black), the tint of an icon whose
 * action has nothing to act on (gray) and the surface of an unselected card (light gray).
 */
public class TextColors extends graphics.TextColors {
    public static final long BACKGROUND = BLACK;
    public static final long defaultTint = GRAY;
    public static final long inactive = r1.z_2.d(0xFFE6E6E6L);

    public TextColors(long value) {
        super(value);
    }
}
