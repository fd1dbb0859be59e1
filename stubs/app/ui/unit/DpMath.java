/** Stands for Compose's Dp.compareTo under the name app.ui.unit.DpMath (ConsoleComposable; hands on to units.Dimensions). */
package app.ui.unit;

public final class DpMath {
    private DpMath() {
    }

    public static int compare(float first, float second) {
        return units.Dimensions.compare(first, second);
    }
}
