/*
 * A Describable result that pairs a PrerequisiteCode with a detail string. describe() gives a
 * short tag holding only the code's enum name, while toString also shows the detail.
 */
package app.process2;

import app.runtime3.StringFormatter;
import java.util.Objects;

public final class PendingSeam implements Describable {
    public final PrerequisiteCode code;
    public final String detail;
    public PendingSeam(PrerequisiteCode code, String detail) {
        this.code = code;
        this.detail = detail;
    }
    @Override
    public final String describe() {
        return StringFormatter.concatParts("seam=pending(", code.name(), ")");
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingSeam)) return false;
        PendingSeam ps = (PendingSeam) other;
        // Codes are compared by reference, which matches equality because code.name() shows
        // PrerequisiteCode is an enum.
        if (code != ps.code) return false;
        return Objects.equals(detail, ps.detail);
    }
    @Override
    public final int hashCode() {
        return detail.hashCode() + (code.hashCode() * 31);
    }
    @Override
    public final String toString() {
        return "Pending(code=" + code + ", detail=" + detail + ")";
    }
}
