/*
 * Describes one self-check repair: a relative path, the SHA-256 value expected for it, and a
 * source and target file. All four fields take part in equality, compared in declaration order,
 * and the same four feed hashCode.
 */
package app.recovery;

import ee.l_2;
import hashing.HashUtils;
import java.io.File;
import labels.BooleanLabelAppender;

public final class SelfCheckRepair {
    public final String expectedSha256;
    public final String relativePath;
    public final File source;
    public final File target;

    /**
     * The two strings are adjacent (relative path, then expected hash), and so are the two Files
     * (source, then target); a swap in either pair compiles without error.
     */
    public SelfCheckRepair(String str, String str2, File file, File file2) {
        this.relativePath = str;
        this.expectedSha256 = str2;
        this.source = file;
        this.target = file2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelfCheckRepair)) {
            return false;
        }
        SelfCheckRepair selfCheckRepair = (SelfCheckRepair) obj;
        return l_2.e(this.relativePath, selfCheckRepair.relativePath) && l_2.e(this.expectedSha256, selfCheckRepair.expectedSha256) && l_2.e(this.source, selfCheckRepair.source) && l_2.e(this.target, selfCheckRepair.target);
    }

    /**
     * relativePath and target are dereferenced directly, so both must be non-null; expectedSha256
     * and source are passed into helpers instead.
     */
    public final int hashCode() {
        return this.target.hashCode() + BooleanLabelAppender.combineHash(this.source, HashUtils.combineString(this.relativePath.hashCode() * 31, 31, this.expectedSha256), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshSelfCheckRepair(relativePath=");
        sb.append(this.relativePath);
        sb.append(", expectedSha256=");
        sb.append(this.expectedSha256);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(")");
        return sb.toString();
    }
}
