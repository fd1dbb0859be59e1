/*
 * Value record for one ZIP entry's name and its compressed and uncompressed sizes. Equality and
 * hashing cover all three fields.
 */
package agent.packaging;

import app.chat3.ComposeUtilsKt;
import runtime.Intrinsics;
import util.HashUtils;

public final class AgentPackageZipEntry {

    public final String name;

    public final long compressedSize;

    public final long uncompressedSize;

    /**
     * No argument is checked. hashCode dereferences name, so name must be non-null before the
     * entry is hashed.
     */
    public AgentPackageZipEntry(String name, long compressedSize, long uncompressedSize) {
        this.name = name;
        this.compressedSize = compressedSize;
        this.uncompressedSize = uncompressedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentPackageZipEntry)) {
            return false;
        }
        AgentPackageZipEntry other = (AgentPackageZipEntry) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.compressedSize != other.compressedSize) {
            return false;
        }
        if (this.uncompressedSize != other.uncompressedSize) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is combined first, then compressedSize, and uncompressedSize's hash is added last.
        // Swapping the two sizes therefore usually changes the hash.
        int h = HashUtils.mixLong(this.compressedSize, this.name.hashCode() * 31, 31);
        return Long.hashCode(this.uncompressedSize) + h;
    }

    @Override
    public final String toString() {
        StringBuilder b = ComposeUtilsKt.newStringBuilderWith(this.compressedSize, "AgentPackageZipEntry(name=", this.name, ", compressedSize=");
        return ComposeUtilsKt.appendLongParts(this.uncompressedSize, ", uncompressedSize=", ")", b);
    }
}
