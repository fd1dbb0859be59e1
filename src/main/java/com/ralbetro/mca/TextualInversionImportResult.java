/*
 * Pairs a textual inversion artifact with a duplicate flag, with equals, hashCode and toString
 * built from both.
 */
package com.ralbetro.mca;

public final class TextualInversionImportResult {
    public final TextualInversionArtifact artifact;
    public final boolean duplicate;

    public TextualInversionImportResult(TextualInversionArtifact textualInversionArtifact, boolean z) {
        this.artifact = textualInversionArtifact;
        this.duplicate = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextualInversionImportResult) {
                TextualInversionImportResult textualInversionImportResult = (TextualInversionImportResult) obj;
                // artifact is dereferenced here and in hashCode, so a null artifact makes both
                // throw NullPointerException.
                if (!this.artifact.equals(textualInversionImportResult.artifact) || this.duplicate != textualInversionImportResult.duplicate) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.duplicate) + (this.artifact.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TextualInversionImportResult(artifact=" + this.artifact + ", duplicate=" + this.duplicate + ")";
    }
}
