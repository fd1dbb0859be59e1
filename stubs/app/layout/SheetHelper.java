/** Stands for Compose's Box(modifier) (a box with no content) under the app's name app.layout.SheetHelper (hands on to w.o_2.a). */
package app.layout;

public final class SheetHelper {
    private SheetHelper() {
    }

    /** Box(modifier): an empty box carrying the modifier (a scrim, a click target). */
    public static void Layer(k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        w.o_2.a(modifier, composer, changed);
    }
}
