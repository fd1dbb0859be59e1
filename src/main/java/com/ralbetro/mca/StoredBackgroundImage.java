/*
 * Describes one stored background image by path, sha256 string, pixel width and height, and byte
 * size. Equality, hashing and toString cover all five fields.
 */
package com.ralbetro.mca;

public final class StoredBackgroundImage {
    public final int height;
    public final String path;
    public final String sha256;
    public final long sizeBytes;
    public final int width;

    /**
     * The constructor order is width, height, sizeBytes, path, sha256. This differs from the
     * path-first order that equals, hashCode and toString use, so check the argument order when
     * calling it.
     */
    public StoredBackgroundImage(int width, int height, long sizeBytes, String path, String sha256) {
        ee.l_2.i("sha256", sha256);
        this.path = path;
        this.sha256 = sha256;
        this.width = width;
        this.height = height;
        this.sizeBytes = sizeBytes;
    }

    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof StoredBackgroundImage)) {
            return false;
        }
        StoredBackgroundImage other = (StoredBackgroundImage) p0;
        if (!ee.l_2.e(this.path, other.path)) {
            return false;
        }
        if (!ee.l_2.e(this.sha256, other.sha256)) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds path, sha256, width, height and sizeBytes in that order with factor 31. These are
        // the same fields equals compares, so equal images hash alike.
        return Long.hashCode(this.sizeBytes) + nb.i_2.a(this.height, nb.i_2.a(this.width, l.e0_2.d(this.path.hashCode() * 31, 31, this.sha256), 31), 31);
    }

    public final String toString() {
        StringBuilder v = l.e0_2.v("StoredBackgroundImage(path=", this.path, ", sha256=", this.sha256, ", width=");
        s.z_2.y(v, this.width, ", height=", this.height, ", sizeBytes=");
        return l.e0_2.l(this.sizeBytes, ")", v);
    }
}
