/*
 * Value object pairing a directory with the text encoder names found for it, with equality,
 * hashing and printing defined over both.
 */
package com.ralbetro.mca;

import java.io.File;
import java.util.Arrays;

public final class ImageCapabilityArtifactSet {
    public final File directory;
    public final String[] textEncoderNames;

    public ImageCapabilityArtifactSet(File directory, String[] textEncoderNames) {
        this.directory = directory;
        this.textEncoderNames = textEncoderNames;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageCapabilityArtifactSet)) return false;
        ImageCapabilityArtifactSet that = (ImageCapabilityArtifactSet) other;
        return ee.l_2.e(this.directory, that.directory)
                && ee.l_2.e(this.textEncoderNames, that.textEncoderNames);
    }

    @Override
    public int hashCode() {
        int result = this.directory.hashCode() * 31;
        // Arrays.hashCode hashes the names by content and order, so equal lists in separate arrays
        // hash alike, and a null array adds 0.
        result += java.util.Arrays.hashCode(this.textEncoderNames);
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString lists the names, e.g. [a, b], instead of the array's identity.
        return "ImageCapabilityArtifactSet(directory=" + this.directory
                + ", textEncoderNames=" + java.util.Arrays.toString(this.textEncoderNames) + ")";
    }
}
