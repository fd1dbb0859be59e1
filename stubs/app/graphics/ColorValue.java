/** Stands for Compose's Color (the value class box: value, withAlpha) under the app's name app.graphics.ColorValue (extends app.graphics.TextColors). */
package app.graphics;

public class ColorValue extends TextColors {
    public ColorValue(long value) {
        super(value);
    }
}
