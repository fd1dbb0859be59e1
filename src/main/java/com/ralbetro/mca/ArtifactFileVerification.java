/*
 * Immutable value that records a file's identity at verification time: canonical path, optional
 * file key, size, modification time and SHA-256 text. withSha256 derives a copy with a new hash.
 * matches and equals both require all five fields to agree, so a change in any one of them, such
 * as a new modification time, makes an earlier record stop matching.
 */
package com.ralbetro.mca;

import closing.BuilderCloser;
import dataclass.DataClassHelpers;
import jvmsupport.Preconditions;
import labeling.LabeledLong;

public final class ArtifactFileVerification {
    public final String canonicalPath;
    public final String fileKey;
    public final long lastModifiedMillis;
    public final String sha256;
    public final long sizeBytes;

    /**
     * Arguments come in the order size, modification time, path, key, hash, which differs from the
     * field order; only sha256 is checked for null here, and fileKey may be null.
     */
    public ArtifactFileVerification(long j, long j2, String canonicalPath, String fileKey, String sha256) {
        Preconditions.requireArg("sha256", sha256);
        this.canonicalPath = canonicalPath;
        this.fileKey = fileKey;
        this.sizeBytes = j;
        this.lastModifiedMillis = j2;
        this.sha256 = sha256;
    }

    /**
     * Copies path, key, size and time from the given record and replaces only the hash, which must
     * be non-null.
     */
    public static ArtifactFileVerification withSha256(ArtifactFileVerification artifactFileVerification, String str) {
        String canonicalPath = artifactFileVerification.canonicalPath;
        String fileKey = artifactFileVerification.fileKey;
        long j = artifactFileVerification.sizeBytes;
        long j2 = artifactFileVerification.lastModifiedMillis;
        Preconditions.requireArg("sha256", str);
        return new ArtifactFileVerification(j, j2, canonicalPath, fileKey, str);
    }

    /**
     * Runs the same five-field comparison as equals, but the other record must be non-null instead
     * of yielding false.
     */
    public final boolean matches(ArtifactFileVerification artifactFileVerification) {
        Preconditions.requireArg("other", artifactFileVerification);
        if (Preconditions.equal(this.canonicalPath, artifactFileVerification.canonicalPath)
                && Preconditions.equal(this.fileKey, artifactFileVerification.fileKey)
                && this.sizeBytes == artifactFileVerification.sizeBytes
                && this.lastModifiedMillis == artifactFileVerification.lastModifiedMillis
                && Preconditions.equal(this.sha256, artifactFileVerification.sha256))
            return true;
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ArtifactFileVerification))
            return false;
        ArtifactFileVerification artifactFileVerification = (ArtifactFileVerification) obj;
        if (Preconditions.equal(this.canonicalPath, artifactFileVerification.canonicalPath)
                && Preconditions.equal(this.fileKey, artifactFileVerification.fileKey)
                && this.sizeBytes == artifactFileVerification.sizeBytes
                && this.lastModifiedMillis == artifactFileVerification.lastModifiedMillis)
            return Preconditions.equal(this.sha256, artifactFileVerification.sha256);
        return false;
    }

    @Override
    public final int hashCode() {
        // fileKey contributes 0 when null; the fields are folded with factor 31 in the same order
        // equals compares them, and sha256's hash is added last.
        int hashCode = this.canonicalPath.hashCode() * 31;
        String str = this.fileKey;
        return this.sha256.hashCode()
                + DataClassHelpers.hashLong(this.lastModifiedMillis, DataClassHelpers.hashLong(this.sizeBytes,
                        (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text lists canonicalPath, fileKey, sizeBytes, lastModifiedMillis and sha256 in that
        // order inside ArtifactFileVerification(...).
        StringBuilder v = DataClassHelpers.startToString("ArtifactFileVerification(canonicalPath=", this.canonicalPath,
                ", fileKey=", this.fileKey, ", sizeBytes=");
        v.append(this.sizeBytes);
        LabeledLong.append(this.lastModifiedMillis, ", lastModifiedMillis=", ", sha256=", v);
        return BuilderCloser.finish(v, this.sha256, ")");
    }
}
