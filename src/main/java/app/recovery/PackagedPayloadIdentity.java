/*
 * Value that identifies a packaged payload by a version string, the archive's SHA-256 text and a
 * file count. All three fields take part in equals and hashCode, so a change in any one of them
 * gives a different identity.
 */
package app.recovery;

import ee.Intrinsics;
import app.util.HashUtils;

public final class PackagedPayloadIdentity {
    public final String payloadVersion;
    public final String archiveSha256;
    public final long fileCount;

    public PackagedPayloadIdentity(String payloadVersion, String archiveSha256, long fileCount) {
        this.payloadVersion = payloadVersion;
        this.archiveSha256 = archiveSha256;
        this.fileCount = fileCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackagedPayloadIdentity)) {
            return false;
        }
        PackagedPayloadIdentity packagedPayloadIdentity = (PackagedPayloadIdentity) obj;
        return Intrinsics.e(this.payloadVersion, packagedPayloadIdentity.payloadVersion) && Intrinsics.e(this.archiveSha256, packagedPayloadIdentity.archiveSha256) && this.fileCount == packagedPayloadIdentity.fileCount;
    }

    public final int hashCode() {
        // payloadVersion is dereferenced directly, so a null version makes hashCode throw;
        // archiveSha256 is mixed in through HashUtils and the count through Long.hashCode.
        int hash = HashUtils.mixHash(this.payloadVersion.hashCode() * 31, 31, this.archiveSha256);
        long count = this.fileCount;
        return Long.hashCode(count) + hash;
    }

    public final String toString() {
        // Text output starts with the label DshPackagedPayloadIdentity, and that label is what
        // appears in logs for this type.
        StringBuilder sb = new StringBuilder("DshPackagedPayloadIdentity(payloadVersion=");
        sb.append(this.payloadVersion);
        sb.append(", archiveSha256=");
        sb.append(this.archiveSha256);
        sb.append(", fileCount=");
        return HashUtils.appendLongAndClose(this.fileCount, ")", sb);
    }
}
