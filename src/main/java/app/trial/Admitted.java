/*
 * Wraps a single epoch value; equality, hashing and the text "Admitted(epoch=N)" all depend on
 * that one long alone.
 */
package app.trial;

import app.metadata.MetadataUtils;

public final class Admitted {
    public final long epoch;

    public Admitted(long epoch) {
        this.epoch = epoch;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Admitted) {
            return this.epoch == ((Admitted) other).epoch;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.epoch);
    }

    public final String toString() {
        return MetadataUtils.concatWithLong(this.epoch, "Admitted(epoch=", ")");
    }
}
