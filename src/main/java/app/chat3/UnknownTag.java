/*
 * ContentBlock for a tag kept only as its name and its raw text, compared and hashed on both.
 */
package app.chat3;

import app.core.Intrinsics;
import text.Strings;

public final class UnknownTag implements ContentBlock {

    public final String tagName;

    public final String rawText;

    public UnknownTag(String tagName, String rawText) {
        this.tagName = tagName;
        this.rawText = rawText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownTag)) {
            return false;
        }
        UnknownTag unknownTag = (UnknownTag) obj;
        if (Intrinsics.areEqual(this.tagName, unknownTag.tagName) && Intrinsics.areEqual(this.rawText, unknownTag.rawText)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is the rawText hash plus 31 times the tagName hash; with hashes 2 for tagName
        // and 5 for rawText, the result is 5 + 62 = 67. A null in either field throws here.
        return this.rawText.hashCode() + (this.tagName.hashCode() * 31);
    }

    public final String toString() {
        return Strings.concat("Unknown(tagName=", this.tagName, ", rawText=", this.rawText, ")");
    }
}
