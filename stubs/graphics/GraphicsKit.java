/** Stands for Compose's RectangleShape and colour helpers under the name graphics.GraphicsKit (extends graphics.Shapes). */
package graphics;

public class GraphicsKit extends Shapes {
    protected GraphicsKit() {
    }
}
