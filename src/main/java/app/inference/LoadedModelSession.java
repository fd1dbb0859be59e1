/*
 * Value record for a model that is currently loaded: its path, backend kind, load parameters,
 * runtime identity, execution profile and the native load parameters as JSON. copy keeps the path
 * and backend of an existing session and replaces the other four fields. It suits a reload or
 * re-profile of the same model file on the same backend. equals, hashCode and toString all cover
 * the same six fields.
 */
package app.inference;

import ee.Intrinsics;

public final class LoadedModelSession {
    public final String modelPath;
    public final BackendKind runtime;
    public final LoadParams params;
    public final ModelRuntimeIdentity runtimeIdentity;
    public final ExecutionProfile executionProfile;
    public final String nativeLoadParamsJson;

    public LoadedModelSession(String modelPath, BackendKind runtime, LoadParams params, ModelRuntimeIdentity runtimeIdentity, ExecutionProfile executionProfile, String nativeLoadParamsJson) {
        Intrinsics.i("runtimeIdentity", runtimeIdentity);
        Intrinsics.i("nativeLoadParamsJson", nativeLoadParamsJson);
        this.modelPath = modelPath;
        this.runtime = runtime;
        this.params = params;
        this.runtimeIdentity = runtimeIdentity;
        this.executionProfile = executionProfile;
        this.nativeLoadParamsJson = nativeLoadParamsJson;
    }

    /**
     * The source session supplies only modelPath and runtime. Every other value comes from the
     * arguments, including params, which may differ from the source.
     */
    public static LoadedModelSession copy(LoadedModelSession loadedModelSession, LoadParams loadParams, ModelRuntimeIdentity modelRuntimeIdentity, ExecutionProfile executionProfile, String nativeLoadParamsJson) {
        String modelPath = loadedModelSession.modelPath;
        BackendKind backendKind = loadedModelSession.runtime;
        Intrinsics.i("runtimeIdentity", modelRuntimeIdentity);
        Intrinsics.i("executionProfile", executionProfile);
        return new LoadedModelSession(modelPath, backendKind, loadParams, modelRuntimeIdentity, executionProfile, nativeLoadParamsJson);
    }

    public final ModelRuntimeIdentity getRuntimeIdentity() {
        return this.runtimeIdentity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedModelSession)) {
            return false;
        }
        LoadedModelSession loadedModelSession = (LoadedModelSession) obj;
        // runtime is compared with ==, by reference, while the other five fields go through
        // Intrinsics.e.
        if (Intrinsics.e(this.modelPath, loadedModelSession.modelPath) && this.runtime == loadedModelSession.runtime && Intrinsics.e(this.params, loadedModelSession.params) && Intrinsics.e(this.runtimeIdentity, loadedModelSession.runtimeIdentity) && Intrinsics.e(this.executionProfile, loadedModelSession.executionProfile) && Intrinsics.e(this.nativeLoadParamsJson, loadedModelSession.nativeLoadParamsJson)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over modelPath, runtime, params, runtimeIdentity,
        // executionProfile and nativeLoadParamsJson, in that order. Every field is dereferenced,
        // so this needs all six to be non-null.
        return this.nativeLoadParamsJson.hashCode() + ((this.executionProfile.hashCode() + ((this.runtimeIdentity.hashCode() + ((this.params.hashCode() + ((this.runtime.hashCode() + (this.modelPath.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoadedModelSession(modelPath=");
        sb.append(this.modelPath);
        sb.append(", runtime=");
        sb.append(this.runtime);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", runtimeIdentity=");
        sb.append(this.runtimeIdentity);
        sb.append(", executionProfile=");
        sb.append(this.executionProfile);
        sb.append(", nativeLoadParamsJson=");
        sb.append(this.nativeLoadParamsJson);
        sb.append(")");
        return sb.toString();
    }
}
