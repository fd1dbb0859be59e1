/** Part of the Compose stand-in: the first colour of a gradient's colour list (boxed Color or Long). */
package r1;

import java.util.List;

final class GradientColors {
    private GradientColors() {
    }

    static long first(List<?> colors) {
        if (colors == null || colors.isEmpty()) {
            return t_2.g;
        }
        Object c = colors.get(0);
        if (c instanceof t_2) {
            return ((t_2) c).a;
        }
        return c instanceof Number ? ((Number) c).longValue() : t_2.g;
    }
}
