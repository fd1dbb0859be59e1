/** Stands for a Material 3 composable under the short name app.ui.d_2 (stand-in): app.ui.ContentLambda case 0 draws it in a sized box or with the caller's modifier; nothing is drawn. */
package app.ui;

public final class d_2 {
    private d_2() {
    }

    public static void b(k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
    }
}
