/*
 * Value type pairing a file's size, modification time and change key with its SHA-256 text.
 * Equality and hashing cover all four fields, so two entries match only when every part matches.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;
import hashing.HashUtils;

public final class ImageFileDigestCacheEntry {
    public final String changeKey;
    public final long modifiedAt;
    public final String sha256;
    public final long sizeBytes;

    public ImageFileDigestCacheEntry(long sizeBytes, long modifiedAt, String changeKey, String sha256) {
        this.sizeBytes = sizeBytes;
        this.modifiedAt = modifiedAt;
        this.changeKey = changeKey;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageFileDigestCacheEntry)) {
            return false;
        }
        ImageFileDigestCacheEntry imageFileDigestCacheEntry = (ImageFileDigestCacheEntry) obj;
        if (this.sizeBytes != imageFileDigestCacheEntry.sizeBytes || this.modifiedAt != imageFileDigestCacheEntry.modifiedAt || !Intrinsics.areEqual(this.changeKey, imageFileDigestCacheEntry.changeKey) || !Intrinsics.areEqual(this.sha256, imageFileDigestCacheEntry.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds sizeBytes, then modifiedAt, then changeKey with multiplier 31 and adds sha256's
        // hash last; sha256 is dereferenced directly, so hashCode needs it non-null.
        int a = HashUtils.hashLong(this.modifiedAt, Long.hashCode(this.sizeBytes) * 31, 31);
        return this.sha256.hashCode() + HashUtils.hashString(a, 31, this.changeKey);
    }

    @Override
    public final String toString() {
        // Builds ImageFileDigestCacheEntry(sizeBytes=…, modifiedAt=…, changeKey=…, sha256=…) with
        // the fields in declaration order.
        StringBuilder builder = StringBuilderUtils.startWithLong(this.sizeBytes, "ImageFileDigestCacheEntry(sizeBytes=", ", modifiedAt=");
        ComposeUtilsKt.appendLongAndString(this.modifiedAt, ", changeKey=", this.changeKey, builder);
        return HashUtils.appendPairAndFinish(builder, ", sha256=", this.sha256, ")");
    }
}
