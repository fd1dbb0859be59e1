/** Stands for Compose foundation's Image composables under the name app.dispatch2.ImageComposables (extends the stand-in q.n_2: a placeholder). */
package app.dispatch2;

public class ImageComposables extends q.n_2 {
    public ImageComposables() {
    }

    /** Image(bitmap, contentDescription, modifier, contentScale). */
    public static void Image(Object bitmap, String contentDescription, k1.q_2 modifier, Object contentScale,
            androidx.compose.runtime.m_2 composer, int changed) {
        d(bitmap, contentDescription, modifier, contentScale, composer, changed);
    }
}
