package com.ralbetro.mca;

import java.util.Objects;

/**
 * One file of a staged QNN runtime as QnnImageStagedRuntime lists it: the source file's name, size
 * and checksum, without the source File (RuntimeStore.newRuntimeStageInfo). Equality needs all
 * three to match.
 */
public final class StagedRuntimeFile {
    public final String name;
    public final long sizeBytes;
    public final String sha256;

    /** Size comes first, as in SourceRuntimeFile, then name and checksum. */
    public StagedRuntimeFile(long sizeBytes, String name, String sha256) {
        this.name = name;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StagedRuntimeFile)) {
            return false;
        }
        StagedRuntimeFile other = (StagedRuntimeFile) obj;
        return Objects.equals(this.name, other.name) && this.sizeBytes == other.sizeBytes && Objects.equals(this.sha256, other.sha256);
    }

    @Override
    public final int hashCode() {
        return (((Objects.hashCode(this.name) * 31) + Long.hashCode(this.sizeBytes)) * 31) + Objects.hashCode(this.sha256);
    }

    @Override
    public final String toString() {
        return "StagedRuntimeFile(name=" + this.name + ", sizeBytes=" + this.sizeBytes + ", sha256=" + this.sha256 + ")";
    }
}
