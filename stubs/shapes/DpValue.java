/** Stands for Compose's RoundedCornerShape under the name shapes.DpValue (stand-in; a shape.CornerShape, every corner the same radius in dp). */
package shapes;

public class DpValue extends shape.CornerShape {
    public DpValue(float size) {
        super(size, size, size, size, -1);
    }
}
