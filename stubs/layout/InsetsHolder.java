/** Stands for Compose's WindowInsetsHolder companion (its per-view holder map) under the name layout.InsetsHolder (viewMap = w.j2_2.w_3). */
package layout;

public final class InsetsHolder {
    public static final java.util.WeakHashMap viewMap = w.j2_2.w_3;

    private InsetsHolder() {
    }
}
