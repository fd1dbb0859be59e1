/*
 * Immutable description of a file by name, asset path, size in bytes and sha256 string. equals and
 * hashCode cover all four fields, so two entries with the same name still differ if the path, size
 * or sha256 string differs.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import hashing.HashUtils;

public final class SourceFile {
    public final String assetPath;
    public final String name;
    public final String sha256;
    public final long sizeBytes;

    /**
     * The size comes first in the parameter list but is stored after assetPath. name, assetPath
     * and sha256 each go through ee.l_2.i, while sizeBytes gets no check, so zero or negative
     * values are stored as given.
     */
    public SourceFile(long j, String str, String str2, String str3) {
        ee.l_2.i("name", str);
        ee.l_2.i("assetPath", str2);
        ee.l_2.i("sha256", str3);
        this.name = str;
        this.assetPath = str2;
        this.sizeBytes = j;
        this.sha256 = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceFile)) {
            return false;
        }
        SourceFile sourceFile = (SourceFile) obj;
        return ee.l_2.e(this.name, sourceFile.name) && ee.l_2.e(this.assetPath, sourceFile.assetPath) && this.sizeBytes == sourceFile.sizeBytes && ee.l_2.e(this.sha256, sourceFile.sha256);
    }

    public final int hashCode() {
        // The size is folded in after name and assetPath and before sha256, which follows the
        // comparison order in equals.
        return this.sha256.hashCode() + HashUtils.hashLong(this.sizeBytes, HashUtils.hashString(this.name.hashCode() * 31, 31, this.assetPath), 31);
    }

    public final String toString() {
        StringBuilder sbV = HashUtils.startBuilder("SourceFile(name=", this.name, ", assetPath=", this.assetPath, ", sizeBytes=");
        ComposeUtilsKt.appendLong(this.sizeBytes, ", sha256=", this.sha256, sbV);
        sbV.append(")");
        return sbV.toString();
    }
}
