/** Stands for Compose's Color helpers (withAlpha) under the app's name app.graphics.ColorUtils (extends graphics.ColorUtils). */
package app.graphics;

public class ColorUtils extends graphics.ColorUtils {
    public ColorUtils(long value) {
        super(value);
    }
}
