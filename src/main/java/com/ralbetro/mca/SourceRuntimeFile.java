/*
 * Describes one runtime file as an immutable value made of a name, the File, its size in bytes and
 * a SHA-256 string. All four fields are compared, hashed and printed.
 */
package com.ralbetro.mca;

import appenders.BooleanLabelAppender;
import app.chat3.ComposeUtilsKt;
import hashing.HashUtils;
import java.io.File;

public final class SourceRuntimeFile {
    public final String name;
    public final File file;
    public final long sizeBytes;
    public final String sha256;

    /**
     * Parameters arrive as size, file, name, hash, which differs from field order. Because name
     * and sha256 are both Strings, swapping them at a call site would still compile.
     */
    public SourceRuntimeFile(long sizeBytes, File file, String name, String sha256) {
        this.name = name;
        this.file = file;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof SourceRuntimeFile) ? false : !ee.l_2.e(this.name, ((SourceRuntimeFile) obj).name) ? false : !ee.l_2.e(this.file, ((SourceRuntimeFile) obj).file) ? false : this.sizeBytes != ((SourceRuntimeFile) obj).sizeBytes ? false : ee.l_2.e(this.sha256, ((SourceRuntimeFile) obj).sha256);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() and sha256.hashCode() are called directly, so both must be non-null for
        // hashing.
        return this.sha256.hashCode() + HashUtils.hashLong(this.sizeBytes, BooleanLabelAppender.hashFile(this.file, this.name.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SourceRuntimeFile(name=");
        sb.append(this.name);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", sizeBytes=");
        ComposeUtilsKt.appendLong(this.sizeBytes, ", sha256=", this.sha256, sb);
        sb.append(")");
        return sb.toString();
    }
}
