/** Stands for Compose's Color constants and Color.copy(alpha) under the name graphics.Colors (extends graphics.TextColors). */
package graphics;

public class Colors extends TextColors {
    public Colors(long value) {
        super(value);
    }
}
