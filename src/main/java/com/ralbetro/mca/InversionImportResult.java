package com.ralbetro.mca;

import java.util.Objects;

/**
 * What ProgressCallback's textual inversion import gives back: the artifact (the new one, or the
 * installed one with the same content) and whether it was a duplicate. It is the value
 * androidx.compose.runtime.g0_2 kind 11 hands to the commit callback, which holds it as a
 * PendingAction.
 */
public final class InversionImportResult extends PendingAction {
    public final InversionArtifact artifact;
    public final boolean duplicate;

    public InversionImportResult(InversionArtifact artifact, boolean duplicate) {
        ee.l_2.i("artifact", artifact);
        this.artifact = artifact;
        this.duplicate = duplicate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InversionImportResult)) {
            return false;
        }
        InversionImportResult other = (InversionImportResult) obj;
        return this.artifact.equals(other.artifact) && this.duplicate == other.duplicate;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.artifact, this.duplicate);
    }

    @Override
    public final String toString() {
        return "InversionImportResult(artifact=" + this.artifact + ", duplicate=" + this.duplicate + ")";
    }
}
