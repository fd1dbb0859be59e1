package com.ralbetro.mca;

import java.util.List;

/**
 * The binding a textual inversion selection replaces (ModelVersion.binding): previous holds the entries it
 * had bound (BoundEntry: the installed artifact each was bound to). ProgressCallback kind 1 verifies each one
 * (InversionChecks.verifyBound) before the new binding is committed; a null previous verifies nothing.
 * Worked out from that one caller; names only java.util so the staged ModelVersion can hold it.
 */
public final class InversionBinding {
    public final List previous;

    public InversionBinding(List previous) {
        this.previous = previous;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof InversionBinding && java.util.Objects.equals(this.previous, ((InversionBinding) other).previous));
    }

    @Override
    public int hashCode() {
        return this.previous == null ? 0 : this.previous.hashCode();
    }

    @Override
    public String toString() {
        return "InversionBinding(previous=" + this.previous + ")";
    }
}
