/** Stands for Compose's CornerBasedShape (a rounded corner shape) under the name layout.ShapeSpec (stand-in: extends b0.d_2, RoundedCornerShape). */
package layout;

public class ShapeSpec extends b0.d_2 {
    public ShapeSpec(float radiusDp) {
        super(radiusDp, radiusDp, radiusDp, radiusDp, -1);
    }
}
