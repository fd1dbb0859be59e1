/** Stands for Compose's RoundedCornerShapeKt under the name shape.Shapes (extends shape.CornerShapes). */
package shape;

public class Shapes extends CornerShapes {
    protected Shapes() {
    }
}
