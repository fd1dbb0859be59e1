package com.ralbetro.mca;

/**
 * A generated image of the chat image library, found by id when it is upscaled or favourited.
 */
public final class GeneratedImage {
    public final String id;

    public GeneratedImage(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneratedImage)) {
            return false;
        }
        GeneratedImage o = (GeneratedImage) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, o.id);
    }

    public final int hashCode() {
        int h = 0;
        h = h * 31 + this.id.hashCode();
        return h;
    }

    public final String toString() {
        return "GeneratedImage(id=" + this.id + ")";
    }
}
