/*
 * Plain value with equality and hashing over its three fields; the path is the only field required
 * to be non-null.
 */
package app.elrevo;

import app.crypto.HashUtils;
import app.lang.Checks;
import app.localapi.Utils;

/**
 * One entry found while listing a third-party directory: its path, whether it is a directory,
 * and its size in bytes.
 */
public final class ThirdPartyListedEntry {

    public final String path;
    public final boolean isDirectory;
    public final long sizeBytes;

    /**
     * Arguments arrive as directory flag, size, path, unlike the field order. The size is stored
     * as given, with no range check.
     */
    public ThirdPartyListedEntry(boolean z, long j, String str) {
        Checks.checkParam("path", str);
        this.path = str;
        this.isDirectory = z;
        this.sizeBytes = j;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThirdPartyListedEntry) {
                ThirdPartyListedEntry thirdPartyListedEntry = (ThirdPartyListedEntry) obj;
                if (Checks.areEqual(this.path, thirdPartyListedEntry.path) && this.isDirectory == thirdPartyListedEntry.isDirectory && this.sizeBytes == thirdPartyListedEntry.sizeBytes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds path, directory flag and size in the same order that equals compares them.
        return HashUtils.hashCombineLong(this.sizeBytes, HashUtils.hashCombineBoolean(this.path.hashCode() * 31, 31, this.isDirectory), 31);
    }

    public final String toString() {
        StringBuilder appendBool = Utils.buildBool("ThirdPartyListedEntry(path=", this.path, ", isDirectory=", this.isDirectory, ", sizeBytes=");
        appendBool.append(this.sizeBytes);
        // The text always ends with sha256=null, although the entry holds no hash field.
        appendBool.append(", sha256=null)");
        return appendBool.toString();
    }
}
