/** Stands for Material 3's ButtonDefaults button paddings under the name padding.PaddingSizes: horizontal 24 dp, vertical 8 dp (ButtonDefaults.ContentPadding's sides, as app.animation.ShapeDefaults.contentPadding holds them). */
package padding;

public final class PaddingSizes {
    /** ButtonDefaults' horizontal content padding (dp). */
    public static final float horizontal = 24f;
    /** ButtonDefaults' vertical content padding (dp). */
    public static final float vertical = 8f;

    private PaddingSizes() {
    }
}
