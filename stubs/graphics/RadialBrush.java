/** Stands for Compose's RadialGradient brush (Brush.radialGradient(colors, center, radius)) under the name graphics.RadialBrush (stand-in value: the stand-in draws nothing). */
package graphics;

import java.util.List;

public final class RadialBrush {
    public final List colors;
    /** The packed center offset. */
    public final long center;
    public final float radius;

    public RadialBrush(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RadialBrush)) {
            return false;
        }
        RadialBrush o = (RadialBrush) other;
        return java.util.Objects.equals(this.colors, o.colors) && this.center == o.center && Float.compare(this.radius, o.radius) == 0;
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(this.colors) * 31 + Long.hashCode(this.center)) * 31 + Float.hashCode(this.radius);
    }

    @Override
    public String toString() {
        return "RadialGradient(colors=" + this.colors + ", radius=" + this.radius + ")";
    }
}
