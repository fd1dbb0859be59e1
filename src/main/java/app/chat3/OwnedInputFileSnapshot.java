/*
 * Records a file's name, whether it is a plain file, and its last-modified time in milliseconds as
 * a value object. Two snapshots are equal only when all three match. Comparing an old snapshot
 * with a new one therefore shows whether any of the three changed.
 */
package app.chat3;

import app.hashing.HashUtils;
import app.intrinsics.Intrinsics;
import app.localapi.Utils;

public final class OwnedInputFileSnapshot {
    public final String name;
    public final boolean isFile;
    public final long lastModifiedMillis;

    /**
     * The arguments come in the order isFile, lastModified, name, unlike the field order.
     */
    public OwnedInputFileSnapshot(boolean z, long j, String str) {
        this.name = str;
        this.isFile = z;
        this.lastModifiedMillis = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnedInputFileSnapshot)) {
            return false;
        }
        OwnedInputFileSnapshot ownedInputFileSnapshot = (OwnedInputFileSnapshot) other;
        if (!Intrinsics.areEqual(this.name, ownedInputFileSnapshot.name)) {
            return false;
        }
        if (this.isFile != ownedInputFileSnapshot.isFile) {
            return false;
        }
        return this.lastModifiedMillis == ownedInputFileSnapshot.lastModifiedMillis;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // hashCode calls name.hashCode() directly and so needs a non-null name, while equals
        // accepts null names through areEqual. For lastModifiedMillis 5, the Long.hashCode term is
        // 5.
        return Long.hashCode(this.lastModifiedMillis) + HashUtils.combineBoolean(this.name.hashCode() * 31, 31, this.isFile);
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.name;
        boolean z = this.isFile;
        long j = this.lastModifiedMillis;
        // The printed label is GenerationOwnedInputFileSnapshot, with the three fields in
        // declaration order.
        StringBuilder sbV = Utils.buildBool("GenerationOwnedInputFileSnapshot(name=", str, ", isFile=", z, ", lastModifiedMillis=");
        return HashUtils.finishWithLong(j, ")", sbV);
    }
}
