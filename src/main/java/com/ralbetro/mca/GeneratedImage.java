package com.ralbetro.mca;

/**
 * A generated image of the chat image library, found by id when it is upscaled or favourited. The library's stored
 * entries (ImageAssetRecord, what the state's images hold) extend it, so the upscale and favourite commands
 * (TwoArgFunctionReference 15 / 16) find them under this name.
 */
public class GeneratedImage {
    public final String id;

    public GeneratedImage(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneratedImage)) {
            return false;
        }
        GeneratedImage o = (GeneratedImage) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, o.id);
    }

    public int hashCode() {
        int h = 0;
        h = h * 31 + this.id.hashCode();
        return h;
    }

    public String toString() {
        return "GeneratedImage(id=" + this.id + ")";
    }
}
