/*
 * Value wrapping a list of allowed segment strings. Equality and hashing delegate to the list, so
 * two instances holding equal lists in the same order are equal.
 */
package adb;

import java.util.List;
import java.util.Objects;

public final class AllowedSegments {
    public final List<String> segments;

    public AllowedSegments(List<String> list) {
        this.segments = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllowedSegments)) {
            return false;
        }
        AllowedSegments that = (AllowedSegments) other;
        return Objects.equals(this.segments, that.segments);
    }

    public int hashCode() {
        return this.segments.hashCode();
    }

    public String toString() {
        return "Allowed(segments=" + this.segments + ")";
    }
}
