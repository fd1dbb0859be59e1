/** Stands for Compose's RectangleShape and colour helpers under the name graphics.ShapeDefaults (extends graphics.Shapes). */
package graphics;

public class ShapeDefaults extends Shapes {
    protected ShapeDefaults() {
    }
}
