/** Stands for kotlin-reflect's descriptor Variance (og.y0_2; stand-in: kotlin-reflect is not on the class path). */
package og;

public enum y0_2 {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
