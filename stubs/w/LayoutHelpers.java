/** Stands for Compose's PaddingKt under the name w.LayoutHelpers (A = padding(all), as w.c_2.A). */
package w;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static androidx.compose.ui.Modifier A(k1.q_2 modifier, float all) {
        return c_2.A(modifier, all);
    }
}
