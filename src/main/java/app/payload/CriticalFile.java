/*
 * Describes one file that an installed payload must contain, by relative path, byte size and
 * SHA-256 hex, and carries the pattern PayloadManifest uses to check these hashes. The type checks
 * nothing itself; validation happens when a PayloadManifest is built around a list of them.
 */
package app.payload;

import ah.Regex;
import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;
import l.HashUtils;

public final class CriticalFile {
    public static final Regex SHA256_PATTERN = new Regex("^[0-9a-f]{64}$");
    public final String path;
    public final long size;
    public final String sha256;

    /**
     * Size comes first in the argument list, before path and sha256, unlike the field and toString
     * order.
     */
    public CriticalFile(long size, String path, String sha256) {
        this.path = path;
        this.size = size;
        this.sha256 = sha256;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CriticalFile)) {
            return false;
        }
        CriticalFile criticalFile = (CriticalFile) obj;
        if (!Intrinsics.areEqual(this.path, criticalFile.path)) {
            return false;
        }
        if (this.size != criticalFile.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, criticalFile.sha256)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.path.hashCode();
        // The hash starts from path's hash times 31, mixes in size with multiplier 31, then adds
        // sha256's hash last.
        return this.sha256.hashCode() + HashUtils.mixLong(this.size, hashCode * 31, 31);
    }

    public final String toString() {
        return HashUtils.appendAndBuild(ComposeUtilsKt.newStringBuilderWith(this.size, "DshPayloadCriticalFile(path=", this.path, ", size="), ", sha256=", this.sha256, ")");
    }
}
