package com.ralbetro.mca;

/**
 * An input image prepared for a local run: the file it was written to and its size in pixels.
 */
public final class PreparedImage {
    public final String path;
    public final int width;
    public final int height;

    public PreparedImage(String path, int width, int height) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedImage)) {
            return false;
        }
        PreparedImage o = (PreparedImage) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.path, o.path)
                && this.width == o.width
                && this.height == o.height;
    }

    public final int hashCode() {
        int h = 0;
        h = h * 31 + this.path.hashCode();
        h = h * 31 + Integer.hashCode(this.width);
        h = h * 31 + Integer.hashCode(this.height);
        return h;
    }

    public final String toString() {
        return "PreparedImage(path=" + this.path + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
