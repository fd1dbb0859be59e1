/** Stands for Compose's Density under its short name (stand-in): g() density, e0 dp to px, p0 dp to whole px, u0 DpSize to Size. */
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

    /** DpSize.toSize: a packed size in dp (two float bits, width high) to one in px; Unspecified (NaN) stays. */
    default long u0(long dpSize) {
        if (dpSize == 0x7fc000007fc00000L) {
            return dpSize;
        }
        float width = e0(Float.intBitsToFloat((int) (dpSize >> 32)));
        float height = e0(Float.intBitsToFloat((int) dpSize));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** A density of the given px per dp. */
    static c_2 of(float density) {
        return () -> density;
    }
}
