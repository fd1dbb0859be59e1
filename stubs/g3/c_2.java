/** Stands for Compose's Density under its short name (stand-in): g() density, e0 dp to px, p0 dp to whole px. */
package g3;

public interface c_2 {
    /** density (px per dp). */
    float g();

    /** fontScale. */
    default float X() {
        return 1f;
    }

    /** Int px to dp. */
    default float L(int px) {
        return px / g();
    }

    default float getDensity() {
        return g();
    }

    /** Dp.toPx. */
    default float e0(float dp) {
        return dp * g();
    }

    /** Int dp to px. */
    default float e0(int dp) {
        return dp * g();
    }

    /** Dp.roundToPx. */
    default int p0(float dp) {
        return Math.round(dp * g());
    }

    /** A density of the given px per dp. */
    static c_2 of(float density) {
        return () -> density;
    }
}
