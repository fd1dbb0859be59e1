/** Stands for Compose's RoundedCornerShape under the name graphics.ShapeSpecs (stand-in, as b0.e_2; the video player's backdrop). */
package graphics;

public class ShapeSpecs {
    /** RoundedCornerShape(12.dp): the radius is a judgement (the app's other 12 dp shape, McaDimens.SIZE_12, has no other reader). */
    public static final b0.d_2 roundedShape = b0.e_2.b(12);

    protected ShapeSpecs() {
    }
}
