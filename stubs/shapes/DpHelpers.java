/** Stands for Compose's RoundedCornerShape(size: Dp) under the name shapes.DpHelpers (stand-in; hands on to shapes.DpValue, a shape.CornerShape). */
package shapes;

public final class DpHelpers {
    private DpHelpers() {
    }

    /** RoundedCornerShape(size): every corner the same radius in dp. */
    public static DpValue dp(float size) {
        return new DpValue(size);
    }
}
