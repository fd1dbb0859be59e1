/*
 * Immutable value that holds a language, a file name and a payload offset, any of which may be
 * null. equals, hashCode and toString all cover the three fields.
 */
package app.chat3;

import app.intrinsics.Intrinsics;

public final class FenceMetadata {
    public final String fileName;
    public final String language;
    public final Integer payloadOffset;

    /**
     * The constructor takes the language first and the file name second, while the fields are
     * declared the other way round.
     */
    public FenceMetadata(String str, String str2, Integer num) {
        this.language = str;
        this.fileName = str2;
        this.payloadOffset = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenceMetadata)) {
            return false;
        }
        FenceMetadata fenceInfo = (FenceMetadata) obj;
        if (!Intrinsics.areEqual(this.language, fenceInfo.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, fenceInfo.fileName)) {
            return false;
        }
        return Intrinsics.areEqual(this.payloadOffset, fenceInfo.payloadOffset);
    }

    public final int hashCode() {
        int hashCode = this.language == null ? 0 : this.language.hashCode();
        String str = this.fileName;
        // Computes ((language * 31) + fileName) * 31 + offset, using 0 for any null, so objects
        // that are equal also hash equally. The two branches differ only in whether the offset's
        // hash is added.
        return this.payloadOffset != null ? this.payloadOffset.hashCode() + (((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31) : ((hashCode * 31) + (str != null ? str.hashCode() : 0)) * 31;
    }

    public final String toString() {
        return "FenceMetadata(language=" + this.language + ", fileName=" + this.fileName + ", payloadOffset=" + this.payloadOffset + ")";
    }
}
