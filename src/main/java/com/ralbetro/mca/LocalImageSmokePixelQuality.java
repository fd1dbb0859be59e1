/*
 * Immutable outcome of a pixel quality check on a smoke-test image: a pass flag, a message, two
 * integer luma measures and two mean neighbour deltas. It stores, compares, hashes and prints the
 * values it is given.
 */
package com.ralbetro.mca;

import app.runtime3.StringFormatter;
import numbers.DoubleHashing;
import app.chat3.ComposeUtilsKt;

public final class LocalImageSmokePixelQuality {

    public final boolean passed;
    public final String message;
    public final int lumaDynamicRange;
    public final int distinctLumaBins;
    public final double meanHorizontalDelta;
    public final double meanVerticalDelta;

    /**
     * Only message is passed to ee.l_2.i; the numeric fields are stored as given, with no range
     * checks.
     */
    public LocalImageSmokePixelQuality(boolean z, String str, int i, int i2, double d, double d2) {
        ee.l_2.i("message", str);
        this.passed = z;
        this.message = str;
        this.lumaDynamicRange = i;
        this.distinctLumaBins = i2;
        this.meanHorizontalDelta = d;
        this.meanVerticalDelta = d2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImageSmokePixelQuality)) {
            return false;
        }
        LocalImageSmokePixelQuality localImageSmokePixelQuality = (LocalImageSmokePixelQuality) obj;
        if (this.passed != localImageSmokePixelQuality.passed) {
            return false;
        }
        if (!ee.l_2.e(this.message, localImageSmokePixelQuality.message)) {
            return false;
        }
        if (this.lumaDynamicRange != localImageSmokePixelQuality.lumaDynamicRange) {
            return false;
        }
        if (this.distinctLumaBins != localImageSmokePixelQuality.distinctLumaBins) {
            return false;
        }
        // Uses Double.compare rather than ==, so two NaN deltas count as equal and 0.0 differs
        // from -0.0, which keeps equals consistent with the Double.hashCode-based hashing.
        if (Double.compare(this.meanHorizontalDelta, localImageSmokePixelQuality.meanHorizontalDelta) != 0) {
            return false;
        }
        return Double.compare(this.meanVerticalDelta, localImageSmokePixelQuality.meanVerticalDelta) == 0;
    }

    public final int hashCode() {
        // Folds fields in equals order, starting from the pass flag's hash times 31; the last
        // term, Double.hashCode of meanVerticalDelta, is added with no further multiply.
        int d = StringFormatter.hashString(Boolean.hashCode(this.passed) * 31, 31, this.message);
        int a = ComposeUtilsKt.hashInt(this.lumaDynamicRange, d, 31);
        int a1 = ComposeUtilsKt.hashInt(this.distinctLumaBins, a, 31);
        int a2 = DoubleHashing.hashDouble(this.meanHorizontalDelta, a1, 31);
        return Double.hashCode(this.meanVerticalDelta) + a2;
    }

    public final String toString() {
        // Lists all six fields in declaration order, the same order equals and hashCode use.
        StringBuilder sb = new StringBuilder("LocalImageSmokePixelQuality(passed=");
        sb.append(this.passed);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", lumaDynamicRange=");
        sb.append(this.lumaDynamicRange);
        sb.append(", distinctLumaBins=");
        sb.append(this.distinctLumaBins);
        sb.append(", meanHorizontalDelta=");
        sb.append(this.meanHorizontalDelta);
        sb.append(", meanVerticalDelta=");
        sb.append(this.meanVerticalDelta);
        sb.append(")");
        return sb.toString();
    }
}
