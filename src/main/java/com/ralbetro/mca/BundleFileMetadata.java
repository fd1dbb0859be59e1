/*
 * Immutable value record for one file in a bundle: its relative path, byte length, last-modified
 * value and an optional SHA-256 text, compared and hashed over all four fields. Only relativePath
 * is null-checked, so sha256 is the one field that equals, hashCode and toString treat as possibly
 * null.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import app.tasks.Formatter;
import hashing.HashUtils;
import support.Intrinsics;

public final class BundleFileMetadata {
    public final String relativePath;
    public final long length;
    public final long lastModified;
    public final String sha256;

    /**
     * Argument order differs from field order: both longs come first (length, then lastModified),
     * then the path, then the digest, so swapping the two longs at a call site still compiles.
     */
    public BundleFileMetadata(long j, long j2, String str, String str2) {
        Intrinsics.checkNotNullParameter("relativePath", str);
        this.relativePath = str;
        this.length = j;
        this.lastModified = j2;
        this.sha256 = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundleFileMetadata)) {
            return false;
        }
        BundleFileMetadata bundleFileMetadata = (BundleFileMetadata) obj;
        if (!Intrinsics.areEqual(this.relativePath, bundleFileMetadata.relativePath) || this.length != bundleFileMetadata.length || this.lastModified != bundleFileMetadata.lastModified || !Intrinsics.areEqual(this.sha256, bundleFileMetadata.sha256)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashLong = HashUtils.hashLong(this.lastModified, HashUtils.hashLong(this.length, this.relativePath.hashCode() * 31, 31), 31);
        String str = this.sha256;
        // A null digest adds 0, which agrees with equals treating two null digests as equal.
        return hashLong + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        long j = this.length;
        long j2 = this.lastModified;
        String str = this.sha256;
        StringBuilder newStringBuilderWith = ComposeUtilsKt.newStringBuilderWith(j, "BundleFileMetadata(relativePath=", this.relativePath, ", length=");
        Formatter.appendLong(j2, ", lastModified=", ", sha256=", newStringBuilderWith);
        return MetadataUtils.appendTwo(newStringBuilderWith, str, ")");
    }
}
