/*
 * Immutable value that pairs an epoch number with a change string, compared on both fields and
 * usable wherever a ChatMarker is expected.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import app.localapi.Utils;

public final class AppliedChange implements ChatMarker {
    public final long epoch;
    public final String change;

    public AppliedChange(long epoch, String change) {
        this.epoch = epoch;
        this.change = change;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppliedChange)) {
            return false;
        }
        AppliedChange that = (AppliedChange) o;
        if (this.epoch != that.epoch) {
            return false;
        }
        return Intrinsics.e(this.change, that.change);
    }

    @Override
    public final int hashCode() {
        // Computed as the epoch hash times 31 plus the change hash, with a null change adding 0:
        // epoch 1 with no change hashes to 31.
        int result = Long.hashCode(this.epoch);
        result *= 31;
        if (this.change != null) {
            result += this.change.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        // Prints under the label Applied rather than the class name.
        return Utils.buildLong(this.epoch, "Applied(epoch=", ", change=", this.change).append(")").toString();
    }
}
