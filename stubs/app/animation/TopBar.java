/** Stands for Material 3's TopAppBar under the name app.animation.TopBar: render(title, modifier, navigation icon, actions, expanded height, window insets, colours) hands on to AppBars.TopBar (the stand-in s0.r_2.b). */
package app.animation;

public final class TopBar extends AppBars {
    private TopBar() {
    }

    public static void render(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, androidx.compose.runtime.m_2 composer, int changed) {
        TopBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed);
    }
}
