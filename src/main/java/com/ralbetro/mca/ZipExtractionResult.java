/*
 * Immutable summary of a zip extraction: the list of extracted files, an entry count and a total
 * byte count. equals, hashing and the text form all cover the three fields.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.hashing.HashUtils;
import app.util.Intrinsics;
import java.util.List;

public final class ZipExtractionResult {
    public final int entryCount;
    public final long extractedBytes;
    public final List extractedFiles;

    public ZipExtractionResult(List list, int i, long j) {
        this.extractedFiles = list;
        this.entryCount = i;
        this.extractedBytes = j;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZipExtractionResult)) {
            return false;
        }
        ZipExtractionResult zipExtractionResult = (ZipExtractionResult) other;
        // The list is compared by content, while the count and byte total are compared as
        // primitives.
        if (!Intrinsics.areEqual(this.extractedFiles, zipExtractionResult.extractedFiles) || this.entryCount != zipExtractionResult.entryCount || this.extractedBytes != zipExtractionResult.extractedBytes) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the list hash and entryCount through hashCombine, then adds the hash of the byte
        // count, so results that are equal under equals also hash equally.
        return Long.hashCode(this.extractedBytes) + ComposeUtilsKt.hashCombine(this.entryCount, this.extractedFiles.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageBundleZipExtractionResult(extractedFiles=");
        sb.append(this.extractedFiles);
        sb.append(", entryCount=");
        sb.append(this.entryCount);
        sb.append(", extractedBytes=");
        return HashUtils.appendLongSuffix(this.extractedBytes, ")", sb);
    }
}
