/** Stands for Material 3's TopAppBar under the app.animation name AppBars (hands on to the stand-in s0.r_2.b). */
package app.animation;

public class AppBars {
    protected AppBars() {
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
    public static void TopBar(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, androidx.compose.runtime.m_2 composer, int changed) {
        s0.r_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed);
    }
}
