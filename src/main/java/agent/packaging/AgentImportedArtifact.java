/*
 * Value record for one artifact taken from an imported package. It holds the artifact's path
 * inside the package, its media type, byte size, SHA-256 text and the file on disk where its bytes
 * were staged. Equality, hashing and the string form all cover these five fields.
 */
package agent.packaging;

import runtime.Intrinsics;
import java.io.File;
import util.HashUtils;
import app.chat3.ComposeUtilsKt;

public final class AgentImportedArtifact {

    public final String relativePath;

    public final String mediaType;

    public final long sizeBytes;

    public final String sha256;

    public final File stagedFile;

    public AgentImportedArtifact(String relativePath, String mediaType, long sizeBytes, String sha256,
                                 File stagedFile) {
        // Only mediaType and sha256 are checked for null; the other three values are stored as
        // given.
        Intrinsics.checkNotNullParameter("mediaType", mediaType);
        Intrinsics.checkNotNullParameter("sha256", sha256);
        this.relativePath = relativePath;
        this.mediaType = mediaType;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.stagedFile = stagedFile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentImportedArtifact)) {
            return false;
        }
        AgentImportedArtifact other = (AgentImportedArtifact) obj;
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
        if (!Intrinsics.areEqual(this.stagedFile, other.stagedFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from relativePath times 31. HashUtils helpers then fold in
        // mediaType, sizeBytes and sha256 in that order, and stagedFile's hash is added last with
        // no further multiplier.
        int h = HashUtils.mixString(this.relativePath.hashCode() * 31, 31, this.mediaType);
        return this.stagedFile.hashCode() + HashUtils.mixString(HashUtils.mixLong(this.sizeBytes, h, 31), 31, this.sha256);
    }

    @Override
    public final String toString() {
        StringBuilder b = HashUtils.startBuilder("AgentImportedArtifact(relativePath=", this.relativePath, ", mediaType=", this.mediaType, ", sizeBytes=");
        // This call continues the builder with the size, then the sha256 label and value; the
        // staged file and the closing parenthesis follow.
        ComposeUtilsKt.appendLong(this.sizeBytes, ", sha256=", this.sha256, b);
        b.append(", stagedFile=");
        b.append(this.stagedFile);
        b.append(")");
        return b.toString();
    }
}
