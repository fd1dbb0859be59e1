/** Stands for Compose's Color.copy(alpha) under the name graphics.ColorUtils (extends graphics.TextColors). */
package graphics;

public class ColorUtils extends TextColors {
    public ColorUtils(long value) {
        super(value);
    }
}
