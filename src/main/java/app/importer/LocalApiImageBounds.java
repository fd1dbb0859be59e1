/*
 * Value pair of an image's output width and height, compared and hashed on both numbers.
 */
package app.importer;

public final class LocalApiImageBounds {
    public final int outHeight;
    public final int outWidth;

    /**
     * Width comes first, and there is no range check, so zero or negative sizes are stored as
     * given.
     */
    public LocalApiImageBounds(int outWidth, int outHeight) {
        this.outWidth = outWidth;
        this.outHeight = outHeight;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalApiImageBounds)) {
            return false;
        }
        LocalApiImageBounds other = (LocalApiImageBounds) o;
        if (this.outWidth != other.outWidth) {
            return false;
        }
        return this.outHeight == other.outHeight;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is outWidth·31 + outHeight;
        // bounds 4×3 give 127.
        return Integer.hashCode(this.outHeight) + Integer.hashCode(this.outWidth) * 31;
    }

    @Override
    public final String toString() {
        return "LocalApiImageBounds(outWidth=" + this.outWidth + ", outHeight=" + this.outHeight + ")";
    }
}
