/*
 * Validated manifest record for one artifact: a path under artifacts/, a media type, a
 * non-negative size and a 64-character lowercase hex SHA-256. An invalid value makes the
 * constructor throw IllegalArgumentException, so no usable instance breaks these rules.
 */
package agent.packaging;

import runtime.Intrinsics;
import text.IntegerParser;
import app.chat3.ComposeUtilsKt;
import util.HashUtils;

public final class AgentPackageArtifactEntry {

    public final String relativePath;

    public final String mediaType;

    public final long sizeBytes;

    public final String sha256;

    /**
     * Parameter order differs from field order. Callers pass sizeBytes first, then relativePath,
     * mediaType and sha256.
     */
    public AgentPackageArtifactEntry(long sizeBytes, String relativePath, String mediaType, String sha256) {
        Intrinsics.checkNotNullParameter("relativePath", relativePath);
        Intrinsics.checkNotNullParameter("mediaType", mediaType);
        Intrinsics.checkNotNullParameter("sha256", sha256);
        this.relativePath = relativePath;
        this.mediaType = mediaType;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        // Only the prefix is checked here. artifacts/a.txt passes, while docs/a.txt throws.
        if (!IntegerParser.startsWith(relativePath, "artifacts/", false)) {
            throw new IllegalArgumentException("artifact path must be under artifacts/");
        }
        // Zero is accepted, so empty artifacts are allowed; -1 throws.
        if (sizeBytes < 0) {
            throw new IllegalArgumentException("artifact size must not be negative");
        }
        // The anchored pattern demands exactly 64 characters from 0-9 and a-f. A digest with any
        // uppercase letter such as A is rejected rather than lowercased, and so is one of 63 or 65
        // characters.
        if (!HashUtils.matchesRegex("^[0-9a-f]{64}$", "compile(...)", sha256)) {
            throw new IllegalArgumentException("artifact sha256 must be lowercase hex");
        }
    }

    public final String getRelativePath() {
        return this.relativePath;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentPackageArtifactEntry)) {
            return false;
        }
        AgentPackageArtifactEntry other = (AgentPackageArtifactEntry) obj;
        if (!Intrinsics.areEqual(this.relativePath, other.relativePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, other.mediaType)) {
            return false;
        }
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, other.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = HashUtils.mixString(this.relativePath.hashCode() * 31, 31, this.mediaType);
        // sha256's hash is added last, after relativePath, mediaType and sizeBytes have been
        // combined.
        return this.sha256.hashCode() + HashUtils.mixLong(this.sizeBytes, h, 31);
    }

    @Override
    public final String toString() {
        StringBuilder b = HashUtils.startBuilder("AgentPackageArtifactEntry(relativePath=", this.relativePath, ", mediaType=", this.mediaType, ", sizeBytes=");
        ComposeUtilsKt.appendLong(this.sizeBytes, ", sha256=", this.sha256, b);
        return b.append(")").toString();
    }
}
