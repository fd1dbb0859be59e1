/*
 * Value pairing a TeX string with an exclusive end offset, compared by both fields.
 */
package app.chat3;

import app.lang.Intrinsics;
import app.metadata.MetadataUtils;

public final class MathSpan {
    public final int endExclusive;
    public final String tex;

    public MathSpan(int endExclusive, String tex) {
        this.endExclusive = endExclusive;
        this.tex = tex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MathSpan)) {
            return false;
        }
        MathSpan mathSpan = (MathSpan) obj;
        if (this.endExclusive != mathSpan.endExclusive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tex, mathSpan.tex)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 * hash(endExclusive) + tex.hashCode(), and calling tex.hashCode() directly
        // means hashing needs a non-null tex. For endExclusive 1 and tex "a" the result is 31 + 97
        // = 128.
        return this.tex.hashCode() + (Integer.hashCode(this.endExclusive) * 31);
    }

    public final String toString() {
        return MetadataUtils.concat(this.endExclusive, "MathSpan(endExclusive=", ", tex=", this.tex, ")");
    }
}
