package com.ralbetro.mca;

/**
 * A textual inversion an earlier binding holds (InversionBinding.previous): the installed artifact it
 * was bound to. ProgressCallback kind 1 verifies each one (InversionChecks.verifyBound) before a new
 * binding is committed.
 */
public final class BoundEntry {
    public final InversionArtifact artifact;

    public BoundEntry(InversionArtifact artifact) {
        ee.l_2.i("artifact", artifact);
        this.artifact = artifact;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BoundEntry && this.artifact.equals(((BoundEntry) other).artifact));
    }

    @Override
    public int hashCode() {
        return this.artifact.hashCode();
    }

    @Override
    public String toString() {
        return "BoundEntry(artifact=" + this.artifact + ")";
    }
}
