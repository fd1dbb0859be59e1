/** Stands for Material 3's tab dimensions under the name app.animation.ItemDimens: SmallTabHeight (48 dp) and IconDistanceFromBaseline (20 sp). */
package app.animation;

public final class ItemDimens {
    /** SmallTabHeight, in dp. */
    public static final float minHeight = 48f;
    /** IconDistanceFromBaseline: 20 sp (a packed TextUnit). */
    public static final long verticalPadding = app.math.MathUtils.sp(20);

    private ItemDimens() {
    }
}
