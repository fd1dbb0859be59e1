/*
 * Pairs a total and an active parameter count, either of which may be null, with no range check.
 * Equality goes through Intrinsics.e for both, and a null adds 0 to hashCode.
 */
package model;

import runtime.Intrinsics;

public final class ParameterScale {
    public final Double total;
    public final Double active;

    public ParameterScale(Double total, Double active) {
        this.total = total;
        this.active = active;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParameterScale other)) return false;

        if (!Intrinsics.e(total, other.total)) return false;
        return Intrinsics.e(active, other.active);
    }

    public int hashCode() {
        int result = total == null ? 0 : total.hashCode();
        return 31 * result + (active == null ? 0 : active.hashCode());
    }

    public String toString() {
        return "ParameterScale(total=" + total + ", active=" + active + ")";
    }
}
