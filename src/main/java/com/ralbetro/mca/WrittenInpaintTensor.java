/*
 * Records a written file together with its SHA-256 text and its length in bytes, as a value that
 * is compared on all three fields.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import l.HashUtils;

import java.io.File;

public final class WrittenInpaintTensor {
    public final File file;
    public final String sha256;
    public final long bytes;

    /**
     * The length comes first in the parameter list and is stored as bytes, and any long value is
     * accepted.
     */
    public WrittenInpaintTensor(long lengthBytes, File file, String sha256) {
        Intrinsics.i("file", file);
        Intrinsics.i("sha256", sha256);
        this.file = file;
        this.sha256 = sha256;
        this.bytes = lengthBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrittenInpaintTensor)) {
            return false;
        }

        WrittenInpaintTensor rhs = (WrittenInpaintTensor) other;
        if (!Intrinsics.e(this.file, rhs.file)) {
            return false;
        }

        if (!Intrinsics.e(this.sha256, rhs.sha256)) {
            return false;
        }

        return this.bytes == rhs.bytes;
    }

    @Override
    public final int hashCode() {
        // Adds the long hash of bytes to a 31-based fold of file and sha256, covering the same
        // three fields that equals compares.
        return Long.hashCode(this.bytes) + HashUtils.hashWith(this.file.hashCode() * 31, 31, this.sha256);
    }

    @Override
    public final String toString() {
        return HashUtils.finishWithLong(this.bytes, ")", new StringBuilder("WrittenInpaintTensor(file=").append(this.file).append(", sha256=").append(this.sha256).append(", bytes="));
    }
}
