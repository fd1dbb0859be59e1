/** Stands for Compose's Modifier.onGloballyPositioned under the name measure.PlacementModifiers (hands on to h2.z_2.m: the block gets the coordinates after each pass). */
package measure;

public final class PlacementModifiers {
    private PlacementModifiers() {
    }

    /** onGloballyPositioned(block). */
    public static androidx.compose.ui.Modifier onLayout(k1.q_2 modifier, Object block) {
        return h2.z_2.m(modifier, block);
    }
}
