/*
 * Value that carries the detail text of a refused staging; equality, hash and text use detail
 * alone.
 */
package app.recovery;

import app.runtime3.StringFormatter;
import ee.l_2;

public final class StagingRefused {
    public final String detail;

    public StagingRefused(String detail) {
        l_2.i("detail", detail);
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StagingRefused)) {
            return false;
        }
        StagingRefused refused3 = (StagingRefused) other;
        if (!l_2.e(this.detail, refused3.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        // The text label reads Refused rather than the class name, so output shows
        // Refused(detail=...).
        return StringFormatter.concat("Refused(detail=", this.detail, ")");
    }
}
