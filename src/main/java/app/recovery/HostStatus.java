/*
 * Reports a host state, a generation number and a detail text. StorageBackend's install, stage,
 * commitTo, rollbackTo and recover all return this type. Equality and hash cover all three fields.
 */
package app.recovery;

import ee.l_2;
import l.e0_2;

public final class HostStatus {
    public final HostState state;
    public final long generation;
    public final String detail;

    public HostStatus(HostState state, long generation, String detail) {
        // Only detail goes through l_2.i. hashCode still calls state.hashCode, so state must be
        // non-null before hashing.
        l_2.i("detail", detail);
        this.state = state;
        this.generation = generation;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HostStatus)) {
            return false;
        }
        HostStatus other = (HostStatus) o;
        if (state != other.state) {
            return false;
        }
        // The generation is compared by value. Two statuses with the same state and detail but
        // different generations are not equal.
        if (generation != other.generation) {
            return false;
        }
        if (!l_2.e(detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = state.hashCode() * 31;
        result = e0_2.f(generation, result, 31);
        return detail.hashCode() + result;
    }

    @Override
    public final String toString() {
        return e0_2.r(new StringBuilder("DshHostStatus(state=").append(state).append(", generation=").append(generation),
                ", detail=", detail, ")");
    }
}
