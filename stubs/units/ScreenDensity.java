/** Stands for Compose's Density under the name units.ScreenDensity (stand-in; extends g3.c_2, and the host's density, k2.g1_2.DensityImpl, implements it). */
package units;

public interface ScreenDensity extends g3.c_2, DensityInfo {
    /** fontScale. */
    default float fontScale() {
        return X();
    }

    /** Dp.roundToPx. */
    default int roundToPx(float dp) {
        return p0(dp);
    }

    /** Dp.roundToPx under MagnifierCallback's name. */
    default int roundToPixels(float dp) {
        return roundToPx(dp);
    }
}
