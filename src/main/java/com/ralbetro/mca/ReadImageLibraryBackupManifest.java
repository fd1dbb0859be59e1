/*
 * Pairs a parsed image library backup manifest with a sha256 string; the two are compared, hashed
 * and printed together.
 */
package com.ralbetro.mca;

public final class ReadImageLibraryBackupManifest {
    public final ParsedImageLibraryBackupManifest parsed;
    public final String sha256;

    public ReadImageLibraryBackupManifest(ParsedImageLibraryBackupManifest parsed, String sha256) {
        ee.l_2.i("sha256", sha256);
        this.parsed = parsed;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadImageLibraryBackupManifest)) return false;
        ReadImageLibraryBackupManifest readImageLibraryBackupManifest = (ReadImageLibraryBackupManifest) other;
        if (!ee.l_2.e(this.parsed, readImageLibraryBackupManifest.parsed)) return false;
        if (!ee.l_2.e(this.sha256, readImageLibraryBackupManifest.sha256)) return false;
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs a non-null parsed value even though
        // the constructor only passes sha256 to ee.l_2.i.
        return this.sha256.hashCode() + (this.parsed.hashCode() * 31);
    }

    public final String toString() {
        return "ReadImageLibraryBackupManifest(parsed=" + this.parsed + ", sha256=" + this.sha256 + ")";
    }
}
