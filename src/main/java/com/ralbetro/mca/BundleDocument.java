/*
 * Immutable value pairing a document Uri with a directory flag; equality, hashing and the string
 * form all use both fields.
 */
package com.ralbetro.mca;

import android.net.Uri;

import ee.Intrinsics;

/**
 * A bundle document, located by its {@link Uri}, and whether it is a directory.
 */
public final class BundleDocument {
    public final Uri uri;
    public final boolean isDirectory;

    /**
     * The flag comes first and the Uri second, the reverse of the field order, so callers must not
     * swap the arguments.
     */
    public BundleDocument(boolean directory, Uri documentUri) {
        uri = documentUri;
        isDirectory = directory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundleDocument)) {
            return false;
        }
        BundleDocument other = (BundleDocument) obj;
        if (!Intrinsics.areEqual(uri, other.uri)) {
            return false;
        }
        return isDirectory == other.isDirectory;
    }

    @Override
    public final int hashCode() {
        // Multiplies uri.hashCode() by 31 and adds the flag's hash, 1231 for true and 1237 for
        // false, matching the two fields equals compares.
        return Boolean.hashCode(isDirectory) + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BundleDocument(uri=" + this.uri + ", isDirectory=" + this.isDirectory + ")";
    }
}
