/*
 * Holds limits named for standard deviation, absolute value, the output-to-input deviation ratio
 * and the non-finite element count, as a value type. The constructor stores them without checks,
 * so a minimum above its maximum, or a negative value, is kept as given.
 */
package mediatek.contract;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import app.runtime3.StringFormatter;
import hashing.HashUtils;

public final class MediaTekNumericDriftGate {
    public final double minimumStd;
    public final double maximumStd;
    public final double maximumAbs;
    /**
     * Nullable, unlike the other limits, as is the maximum ratio below; hashCode maps null to 0.
     */
    public final Double minimumOutputToInputStdRatio;
    public final Double maximumOutputToInputStdRatio;
    /**
     * Held as a long, so counts above Integer.MAX_VALUE fit.
     */
    public final long maximumNonFiniteElements;

    public MediaTekNumericDriftGate(double minimumStd, double maximumStd, double maximumAbs, Double minimumOutputToInputStdRatio, Double maximumOutputToInputStdRatio, long maximumNonFiniteElements) {
        this.minimumStd = minimumStd;
        this.maximumStd = maximumStd;
        this.maximumAbs = maximumAbs;
        this.minimumOutputToInputStdRatio = minimumOutputToInputStdRatio;
        this.maximumOutputToInputStdRatio = maximumOutputToInputStdRatio;
        this.maximumNonFiniteElements = maximumNonFiniteElements;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTekNumericDriftGate)) {
            return false;
        }
        MediaTekNumericDriftGate mediaTekNumericDriftGate = (MediaTekNumericDriftGate) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.minimumStd, mediaTekNumericDriftGate.minimumStd) == 0 && Double.compare(this.maximumStd, mediaTekNumericDriftGate.maximumStd) == 0 && Double.compare(this.maximumAbs, mediaTekNumericDriftGate.maximumAbs) == 0 && l_2.e(this.minimumOutputToInputStdRatio, mediaTekNumericDriftGate.minimumOutputToInputStdRatio) && l_2.e(this.maximumOutputToInputStdRatio, mediaTekNumericDriftGate.maximumOutputToInputStdRatio) && this.maximumNonFiniteElements == mediaTekNumericDriftGate.maximumNonFiniteElements;
    }

    public final int hashCode() {
        // Starts from minimumStd, then mixes in maximumStd and maximumAbs. Each nullable ratio is
        // added next, as 0 when null, and the long count comes last, with multiplication by 31
        // between steps.
        int mixed = StringFormatter.mixDouble(this.maximumAbs, StringFormatter.mixDouble(this.maximumStd, Double.hashCode(this.minimumStd) * 31, 31), 31);
        Double minimumRatio = this.minimumOutputToInputStdRatio;
        int hashCode = (mixed + (minimumRatio == null ? 0 : minimumRatio.hashCode())) * 31;
        Double maximumRatio = this.maximumOutputToInputStdRatio;
        return Long.hashCode(this.maximumNonFiniteElements) + ((hashCode + (maximumRatio != null ? maximumRatio.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaTekNumericDriftGate(minimumStd=");
        sb.append(this.minimumStd);
        sb.append(", maximumStd=");
        sb.append(this.maximumStd);
        // The helper appends the maximumAbs label and value and then the minimum-ratio label,
        // which the next append fills.
        ComposeUtilsKt.appendDouble(sb, ", maximumAbs=", this.maximumAbs, ", minimumOutputToInputStdRatio=");
        sb.append(this.minimumOutputToInputStdRatio);
        sb.append(", maximumOutputToInputStdRatio=");
        sb.append(this.maximumOutputToInputStdRatio);
        sb.append(", maximumNonFiniteElements=");
        return HashUtils.appendLongAndClose(this.maximumNonFiniteElements, ")", sb);
    }
}
