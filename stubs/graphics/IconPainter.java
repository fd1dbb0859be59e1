/** Stands for Compose's VectorPainter under the name app.ui.ScreenLambda holds it by (stand-in: the vector is its own painter, as app.animation.IconPainters has it). */
package graphics;

public class IconPainter extends androidx.compose.ui.graphics.vector.ImageVector {
    public IconPainter(androidx.compose.ui.graphics.vector.ImageVector icon) {
        super(icon.a);
    }
}
