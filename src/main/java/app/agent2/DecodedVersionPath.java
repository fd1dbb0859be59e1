/*
 * Immutable value pair of a version string and an optional lastPath. Two instances are equal when
 * both fields match under l_2.e, and toString prints them as Decoded(version=..., lastPath=...).
 */
package app.agent2;

import a7.e_2;
import ee.l_2;

public final class DecodedVersionPath {
    /**
     * hashCode checks this field for null but calls version.hashCode() directly, so version must
     * be non-null.
     */
    public final String lastPath;
    public final String version;

    public DecodedVersionPath(String version, String lastPath) {
        l_2.i("version", version);
        this.version = version;
        this.lastPath = lastPath;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument returns false here, since instanceof is false for null.
        if (!(obj instanceof DecodedVersionPath)) {
            return false;
        }
        DecodedVersionPath other = (DecodedVersionPath) obj;
        if (l_2.e(this.version, other.version) && l_2.e(this.lastPath, other.lastPath)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hash is version.hashCode() * 31 + lastPath.hashCode() (0 when lastPath is absent), e.g. 2 and 5 give 67, so equal
        // objects hash alike.
        int hashCode = this.version.hashCode() * 31;
        return (this.lastPath == null ? 0 : this.lastPath.hashCode()) + hashCode;
    }

    public final String toString() {
        return e_2.l("Decoded(version=", this.version, ", lastPath=", this.lastPath, ")");
    }
}
