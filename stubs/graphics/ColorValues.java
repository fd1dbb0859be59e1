/** Stands for Compose's RectangleShape and colour helpers under the name graphics.ColorValues (extends graphics.Shapes). */
package graphics;

public class ColorValues extends Shapes {
    protected ColorValues() {
    }
}
