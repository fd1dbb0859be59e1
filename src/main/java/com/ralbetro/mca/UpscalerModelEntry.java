package com.ralbetro.mca;

/**
 * An installed upscaler model file.
 */
public final class UpscalerModelEntry {
    public final String id;
    public final String name;
    public final String fileName;
    public final String path;

    public UpscalerModelEntry(String id, String name, String fileName, String path) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.name = name;
        this.fileName = fileName;
        this.path = path;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpscalerModelEntry)) {
            return false;
        }
        UpscalerModelEntry o = (UpscalerModelEntry) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, o.id)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.name, o.name)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.fileName, o.fileName)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.path, o.path);
    }

    public final int hashCode() {
        int h = 0;
        h = h * 31 + this.id.hashCode();
        h = h * 31 + this.name.hashCode();
        h = h * 31 + this.fileName.hashCode();
        h = h * 31 + this.path.hashCode();
        return h;
    }

    public final String toString() {
        return "UpscalerModelEntry(id=" + this.id + ", name=" + this.name + ", fileName=" + this.fileName + ", path=" + this.path + ")";
    }
}
