/*
 * Value wrapper, marked as a ManifestMarker, around an ArrayList of calls; its equality, hash and
 * text all come from that list.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import app.util.HashUtils;

public final class Continue implements ManifestMarker {
    public final ArrayList calls;

    public Continue(ArrayList arrayList) {
        this.calls = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Continue)) {
            return false;
        }
        Continue other = (Continue) obj;
        // ArrayList equality is ordered, so the same calls in a different order make two instances
        // unequal.
        if (this.calls.equals(other.calls)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.calls.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.format("Continue(calls=", ")", this.calls);
    }
}
