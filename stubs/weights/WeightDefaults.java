/** Stands for Compose's FontWeight.SemiBold under the name weights.WeightDefaults.emphasis() (stand-in: font.TextWeight.EMPHASIZED, a y2.k_2). */
package weights;

public final class WeightDefaults {
    private WeightDefaults() {
    }

    /** FontWeight.SemiBold, the weight the code calls emphasis. */
    public static y2.k_2 emphasis() {
        return font.TextWeight.EMPHASIZED;
    }
}
