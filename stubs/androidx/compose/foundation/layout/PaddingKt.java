/** Stands for Compose's PaddingKt under its long name (padding(paddingValues), as w.c_2.z). */
package androidx.compose.foundation.layout;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static androidx.compose.ui.Modifier padding(k1.q_2 modifier, w.l1_2 padding) {
        return w.c_2.z(modifier, padding);
    }
}
