/*
 * Immutable record of a finished archive: the archive file, its BackupManifest, a byte count, a
 * SHA-256 string and the transaction id it belongs to. It is one of the ArchiveOutcome cases, next
 * to ArchiveRejected. Equality, hashing and the text form all cover the same five fields.
 */
package app.recovery;

import java.io.File;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArchiveCreated implements ArchiveOutcome {
    @NotNull public final File archive;
    @NotNull public final BackupManifest manifest;
    public final long archiveBytes;
    @NotNull public final String archiveSha256;
    @NotNull public final String transactionId;

    public ArchiveCreated(@NotNull File archive, @NotNull BackupManifest manifest, long archiveBytes, @NotNull String archiveSha256, @NotNull String transactionId) {
        this.archive = archive;
        this.manifest = manifest;
        this.archiveBytes = archiveBytes;
        this.archiveSha256 = archiveSha256;
        this.transactionId = transactionId;
    }

    /**
     * Equality covers all five fields. The archive is compared with File.equals, which matches
     * path names, not file contents, so two records for the same path can still differ through
     * archiveSha256 or archiveBytes.
     */
    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof ArchiveCreated)) return false; ArchiveCreated rhs = (ArchiveCreated) other; return java.util.Objects.equals(this.archive, rhs.archive) && java.util.Objects.equals(this.manifest, rhs.manifest) && this.archiveBytes == rhs.archiveBytes && java.util.Objects.equals(this.archiveSha256, rhs.archiveSha256) && java.util.Objects.equals(this.transactionId, rhs.transactionId); }
    /**
     * Calls hashCode on each reference field directly, so every object field must be non-null, as
     * the annotations require, or hashing throws NullPointerException.
     */
    @Override public int hashCode() { int result = this.archive.hashCode(); result = 31 * result + this.manifest.hashCode(); result = 31 * result + Long.hashCode(this.archiveBytes); result = 31 * result + this.archiveSha256.hashCode(); result = 31 * result + this.transactionId.hashCode(); return result; }
    @Override public String toString() { return "Created(archive=" + this.archive + ", manifest=" + this.manifest + ", archiveBytes=" + this.archiveBytes + ", archiveSha256=" + this.archiveSha256 + ", transactionId=" + this.transactionId + ")"; }
}
