/** Stands for Compose's platform scroll friction under its short name n.k1_2 (stand-in): a = ViewConfiguration's scroll friction. */
package n;

public final class k1_2 {
    public static final float a = android.view.ViewConfiguration.getScrollFriction();

    private k1_2() {
    }
}
