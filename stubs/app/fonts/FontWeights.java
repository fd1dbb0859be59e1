/** Stands for Compose's FontWeight constants under the app.fonts name (Bold = y2.k_2's weight 700). */
package app.fonts;

public final class FontWeights {
    /** FontWeight.Bold. */
    public static final y2.k_2 Bold = y2.k_2.p0;

    private FontWeights() {
    }
}
