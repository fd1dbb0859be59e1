/** Stands for Material 3's TopAppBarDefaults.topAppBarColors under the app.animation name AppBarDefaults (stand-in: the colours are kept; the bar stand-in draws the surface colour). */
package app.animation;

public class AppBarDefaults {
    protected AppBarDefaults() {
    }

    /** TopAppBarColors: container and content colour (packed Compose colours). */
    public static final class Colors {
        public final long containerColor;
        public final long contentColor;

        public Colors(long containerColor, long contentColor) {
            this.containerColor = containerColor;
            this.contentColor = contentColor;
        }
    }

    /** topAppBarColors(containerColor, titleContentColor). */
    public static Colors colors(long containerColor, long contentColor, androidx.compose.runtime.m_2 composer) {
        return new Colors(containerColor, contentColor);
    }
}
