/*
 * Holds a generated image as a byte array together with its MIME type and a revised prompt. equals
 * and hashCode work on the array contents through Arrays.equals and Arrays.hashCode, and toString
 * prints the bytes element by element.
 */
package com.ralbetro.mca;

import ee.l_2;
import hashing.HashUtils;
import java.util.Arrays;

public final class CloudImageResult {
    public final byte[] bytes;
    public final String mimeType;
    public final String revisedPrompt;

    public CloudImageResult(final String mimeType, final String revisedPrompt, final byte[] bytes) {
        this.bytes = bytes;
        this.mimeType = mimeType;
        this.revisedPrompt = revisedPrompt;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloudImageResult)) {
            return false;
        }
        final CloudImageResult cloudImageResult = (CloudImageResult) o;
        // The arrays are compared by content, not by reference, so two results holding copies of
        // the same image bytes are equal.
        return Arrays.equals(this.bytes, cloudImageResult.bytes) && l_2.e(this.mimeType, cloudImageResult.mimeType) && l_2.e(this.revisedPrompt, cloudImageResult.revisedPrompt);
    }

    @Override
    public final int hashCode() {
        final int hashCode = Arrays.hashCode(this.bytes);
        // The byte hash is mixed with mimeType through HashUtils.mixString, and then the
        // revisedPrompt hash is added.
        return this.revisedPrompt.hashCode() + HashUtils.mixString(hashCode * 31, 31, this.mimeType);
    }

    @Override
    public final String toString() {
        final StringBuilder v = HashUtils.startBuilder("CloudImageResult(bytes=", Arrays.toString(this.bytes), ", mimeType=", this.mimeType, ", revisedPrompt=");
        v.append(this.revisedPrompt);
        v.append(")");
        return v.toString();
    }
}
