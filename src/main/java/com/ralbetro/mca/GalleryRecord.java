package com.ralbetro.mca;

/**
 * One image of the gallery: its id and files (image and thumbnail), type, size in bytes and
 * pixels, when it was made, and whether it is a favourite.
 */
public final class GalleryRecord {
    public final String id;
    public final String fileName;
    public final String filePath;
    public final String thumbnailPath;
    public final String mimeType;
    public final long sizeBytes;
    public final int width;
    public final int height;
    public final long createdAt;
    public final boolean favorite;

    public GalleryRecord(String id, String fileName, String filePath, String thumbnailPath, String mimeType, long sizeBytes, int width, int height, long createdAt, boolean favorite) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filePath, "filePath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.id = id;
        this.fileName = fileName;
        this.filePath = filePath;
        this.thumbnailPath = thumbnailPath;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
        this.width = width;
        this.height = height;
        this.createdAt = createdAt;
        this.favorite = favorite;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryRecord)) {
            return false;
        }
        GalleryRecord o = (GalleryRecord) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, o.id)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.fileName, o.fileName)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.filePath, o.filePath)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnailPath, o.thumbnailPath)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.mimeType, o.mimeType)
                && this.sizeBytes == o.sizeBytes
                && this.width == o.width
                && this.height == o.height
                && this.createdAt == o.createdAt
                && this.favorite == o.favorite;
    }

    public final int hashCode() {
        int h = 0;
        h = h * 31 + this.id.hashCode();
        h = h * 31 + this.fileName.hashCode();
        h = h * 31 + this.filePath.hashCode();
        h = h * 31 + (this.thumbnailPath == null ? 0 : this.thumbnailPath.hashCode());
        h = h * 31 + this.mimeType.hashCode();
        h = h * 31 + Long.hashCode(this.sizeBytes);
        h = h * 31 + Integer.hashCode(this.width);
        h = h * 31 + Integer.hashCode(this.height);
        h = h * 31 + Long.hashCode(this.createdAt);
        h = h * 31 + Boolean.hashCode(this.favorite);
        return h;
    }

    public final String toString() {
        return "GalleryRecord(id=" + this.id + ", fileName=" + this.fileName + ", filePath=" + this.filePath + ", thumbnailPath=" + this.thumbnailPath + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ", width=" + this.width + ", height=" + this.height + ", createdAt=" + this.createdAt + ", favorite=" + this.favorite + ")";
    }
}
