package com.ralbetro.mca;

/**
 * The upscaler model an upscale request runs with (copied from UpscaleModel when the request is admitted).
 */
public final class UpscaleModelSpec {
    public final String id;
    public final String label;
    public final String modelPath;
    public final int nativeScale;
    public final java.util.Map options;

    public UpscaleModelSpec(String id, String label, String modelPath, int nativeScale, java.util.Map options) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelPath, "modelPath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
        this.id = id;
        this.label = label;
        this.modelPath = modelPath;
        this.nativeScale = nativeScale;
        this.options = options;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpscaleModelSpec)) {
            return false;
        }
        UpscaleModelSpec o = (UpscaleModelSpec) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, o.id)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.label, o.label)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.modelPath, o.modelPath)
                && this.nativeScale == o.nativeScale
                && kotlin.jvm.internal.Intrinsics.areEqual(this.options, o.options);
    }

    public final int hashCode() {
        int h = 0;
        h = h * 31 + this.id.hashCode();
        h = h * 31 + this.label.hashCode();
        h = h * 31 + this.modelPath.hashCode();
        h = h * 31 + Integer.hashCode(this.nativeScale);
        h = h * 31 + this.options.hashCode();
        return h;
    }

    public final String toString() {
        return "UpscaleModelSpec(id=" + this.id + ", label=" + this.label + ", modelPath=" + this.modelPath + ", nativeScale=" + this.nativeScale + ", options=" + this.options + ")";
    }
}
