/** Stands for Compose's rememberVectorPainter under the name app.ui.ScreenLambda calls (stand-in: the painter is the named vector). */
package theme;

public final class Painters {
    private Painters() {
    }

    public static graphics.IconPainter remember(androidx.compose.ui.graphics.vector.ImageVector icon, Object composer) {
        return new graphics.IconPainter(icon);
    }
}
