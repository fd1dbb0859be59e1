/** Stands for Compose's LinearGradient under its short name (stand-in). */
package r1;

import java.util.List;

public final class d0_2 extends Brush {
    public final List<?> colors;
    public final List<?> stops;
    public final long start;
    public final long end;

    public d0_2(List<?> colors, List<?> stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public long representativeColor() {
        return GradientColors.first(this.colors);
    }
}
