/*
 * Value object for one stored file, made of a relative path, a fingerprint and an optional byte
 * size, with equality and hashing over all three fields.
 */
package com.ralbetro.mca;

import app.runtime.Checks;
import app.utils.HashUtils;

public final class ImageProfileAsset {
    public final String relativePath;
    public final String fingerprint;
    public final Long sizeBytes;

    public ImageProfileAsset(Long sizeBytes, String relativePath, String fingerprint) {
        // Path and fingerprint must not be null; sizeBytes may be null.
        Checks.checkParameter("relativePath", relativePath);
        Checks.checkParameter("fingerprint", fingerprint);
        this.relativePath = relativePath;
        this.fingerprint = fingerprint;
        this.sizeBytes = sizeBytes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageProfileAsset)) {
            return false;
        }
        ImageProfileAsset that = (ImageProfileAsset) other;
        if (!Checks.areEqual(this.relativePath, that.relativePath)) {
            return false;
        }
        if (!Checks.areEqual(this.fingerprint, that.fingerprint)) {
            return false;
        }
        Long lengthA = this.sizeBytes;
        Long lengthB = that.sizeBytes;
        return Checks.areEqual(lengthA, lengthB);
    }

    public int hashCode() {
        // Folds in the path and the fingerprint with factor 31, then adds the hash of the size,
        // with 0 standing for a null size so that two equal assets without a size still hash
        // alike.
        int result = HashUtils.mixHash(this.relativePath.hashCode() * 31, 31, this.fingerprint);
        Long sizeBytes = this.sizeBytes;
        return result + (sizeBytes == null ? 0 : sizeBytes.hashCode());
    }

    public String toString() {
        return "ImageProfileAsset(" +
                "relativePath=" + this.relativePath +
                ", fingerprint=" + this.fingerprint +
                ", sizeBytes=" + this.sizeBytes +
                ")";
    }
}
