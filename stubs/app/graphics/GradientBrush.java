/** Stands for Compose's RadialGradient brush (Brush.radialGradient(colors, center, radius)) under the name app.graphics.GradientBrush (extends the r1.l0_2 stand-in). */
package app.graphics;

import java.util.List;

public final class GradientBrush extends r1.l0_2 {
    public GradientBrush(List<?> colors, long center, float radius) {
        super(colors, center, radius);
    }
}
