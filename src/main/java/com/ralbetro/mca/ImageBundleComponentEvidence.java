/*
 * Immutable value for one bundle component: its relative path, role, SHA-256 text and size in
 * bytes. Equality, hashing and the text form use all four fields.
 */
package com.ralbetro.mca;

public final class ImageBundleComponentEvidence {
    public final String relativePath;
    public final String role;
    public final String sha256;
    public final long sizeBytes;

    /**
     * The size comes first in the parameter list but is stored last. Each of the three strings is
     * passed to ee.l_2.i with its field name before any field is assigned.
     */
    public ImageBundleComponentEvidence(long j, String str, String str2, String str3) {
        ee.l_2.i("relativePath", (Object) str);
        ee.l_2.i("role", (Object) str2);
        ee.l_2.i("sha256", (Object) str3);
        this.relativePath = str;
        this.role = str2;
        this.sha256 = str3;
        this.sizeBytes = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageBundleComponentEvidence)) {
            return false;
        }
        ImageBundleComponentEvidence imageBundleComponentEvidence = (ImageBundleComponentEvidence) obj;
        if (!ee.l_2.e(this.relativePath, imageBundleComponentEvidence.relativePath) || !ee.l_2.e(this.role, imageBundleComponentEvidence.role) || !ee.l_2.e(this.sha256, imageBundleComponentEvidence.sha256) || this.sizeBytes != imageBundleComponentEvidence.sizeBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on relativePath, so it must be non-null for hashing. Its
        // hash times 31 goes to l.e0_2.d with role, and then with sha256. Long.hashCode of the
        // size is added at the end without a further multiply.
        int d = l.e0_2.d(l.e0_2.d(this.relativePath.hashCode() * 31, 31, this.role), 31, this.sha256);
        return Long.hashCode(this.sizeBytes) + d;
    }

    @Override
    public final String toString() {
        StringBuilder v = l.e0_2.v("ImageBundleComponentEvidence(relativePath=", this.relativePath, ", role=", this.role, ", sha256=");
        j9.g.r(this.sizeBytes, this.sha256, ", sizeBytes=", v);
        return v.append(")").toString();
    }
}
