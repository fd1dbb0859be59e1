/** Stands for kotlin-reflect's descriptor Variance under the name typing.BundleReport (stand-in enum, as og.y0_2; allowsRaw = allowsOutPosition). */
package typing;

public enum BundleReport {
    INVARIANT(true),
    IN_VARIANCE(false),
    OUT_VARIANCE(true);

    /** allowsOutPosition. */
    public final boolean allowsRaw;

    BundleReport(boolean allowsOutPosition) {
        this.allowsRaw = allowsOutPosition;
    }

    /** The same variance under og.y0_2. */
    public og.y0_2 asVariance() {
        return og.y0_2.valueOf(name());
    }
}
