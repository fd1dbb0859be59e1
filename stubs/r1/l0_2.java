/** Stands for Compose's RadialGradient under its short name (stand-in). */
package r1;

import java.util.List;

public class l0_2 extends Brush {
    public final List<?> colors;
    public final long center;
    public final float radius;

    public l0_2(List<?> colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public long representativeColor() {
        return GradientColors.first(this.colors);
    }
}
