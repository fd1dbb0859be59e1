package com.ralbetro.mca;

/**
 * A local image model the engine can load: its id and aliases, display and file name, the
 * bundle folder when it came as a bundle, and the runtime it runs on.
 */
public final class EngineModel {
    public final String id;
    public final java.util.List aliases;
    public final String displayName;
    public final String fileName;
    public final String bundleRoot;
    public final EngineType runtime;

    public EngineModel(String id, java.util.List aliases, String displayName, String fileName, String bundleRoot, EngineType runtime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aliases, "aliases");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runtime, "runtime");
        this.id = id;
        this.aliases = aliases;
        this.displayName = displayName;
        this.fileName = fileName;
        this.bundleRoot = bundleRoot;
        this.runtime = runtime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EngineModel)) {
            return false;
        }
        EngineModel o = (EngineModel) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, o.id)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.aliases, o.aliases)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, o.displayName)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.fileName, o.fileName)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.bundleRoot, o.bundleRoot)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.runtime, o.runtime);
    }

    public final int hashCode() {
        int h = 0;
        h = h * 31 + this.id.hashCode();
        h = h * 31 + this.aliases.hashCode();
        h = h * 31 + this.displayName.hashCode();
        h = h * 31 + this.fileName.hashCode();
        h = h * 31 + (this.bundleRoot == null ? 0 : this.bundleRoot.hashCode());
        h = h * 31 + this.runtime.hashCode();
        return h;
    }

    public final String toString() {
        return "EngineModel(id=" + this.id + ", aliases=" + this.aliases + ", displayName=" + this.displayName + ", fileName=" + this.fileName + ", bundleRoot=" + this.bundleRoot + ", runtime=" + this.runtime + ")";
    }
}
