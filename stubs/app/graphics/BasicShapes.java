/** Stands for Compose's RectangleShape under BundleReport's name app.graphics.BasicShapes (extends app.shapes.Shapes: rectangle = r1.z_2.b). */
package app.graphics;

public class BasicShapes extends app.shapes.Shapes {
    protected BasicShapes() {
    }
}
