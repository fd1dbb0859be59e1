/*
 * A Describable failure result that pairs a SeamFailureCode with a detail string. describe() gives
 * a short tag holding only the code's enum name, while toString also shows the detail.
 */
package app.process2;

import app.runtime3.StringFormatter;
import java.util.Objects;

public final class SeamFailure implements Describable {
    public final SeamFailureCode code;
    public final String detail;
    public SeamFailure(SeamFailureCode code, String detail) {
        this.code = code;
        this.detail = detail;
    }
    @Override
    public final String describe() {
        return StringFormatter.concatParts("seam=failed(", code.name(), ")");
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeamFailure)) return false;
        SeamFailure sf = (SeamFailure) other;
        // Codes are compared by reference, which matches equality because code.name() shows
        // SeamFailureCode is an enum.
        if (code != sf.code) return false;
        return Objects.equals(detail, sf.detail);
    }
    @Override
    public final int hashCode() {
        return detail.hashCode() + (code.hashCode() * 31);
    }
    @Override
    public final String toString() {
        return "Failed(code=" + code + ", detail=" + detail + ")";
    }
}
