/*
 * Bundles the inputs for one chunked execution: a plan, a manifest, a route map, an asset lookup,
 * two float arrays, a cancellation hook and a progress callback. The chunk callback is not
 * supplied by the caller; the constructor builds it. Only manifest is null-checked. The arrays are
 * held by reference, so later changes made by the caller to them are visible through the request.
 */
package mediatek.contract;

import app.bridge2.ViewModelActionDispatcher;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import com.ralbetro.mca.ConfigurableCallback;
import com.ralbetro.mca.DispatchFunction;
import com.ralbetro.mca.LookupFunction;
import java.util.LinkedHashMap;

public final class NpugExecutionRequest {
    public final NpuChainPlan plan;
    public final MediaTekAotManifest manifest;
    /**
     * Raw LinkedHashMap, so the key and value types are not fixed here. Its equals ignores
     * insertion order.
     */
    public final LinkedHashMap routes;
    public final LookupFunction resolveAsset;
    /**
     * contextValues is the only array allowed to be null. equals, hashCode and toString each
     * handle null for it, while latent is dereferenced and must be non-null.
     */
    public final float[] contextValues;
    public final float[] latent;
    public final ViewModelActionDispatcher isCancelled;
    public final BinaryFunction onProgress;
    /**
     * Always set by the constructor and never taken as an argument. Every request therefore
     * carries a chunk callback of the same construction, whatever the caller passes.
     */
    public final UnaryFunction onChunk;
/**
 * onProgress is accepted as a ConfigurableCallback and stored under the wider BinaryFunction type.
 */
public NpugExecutionRequest(NpuChainPlan plan, MediaTekAotManifest manifest, LinkedHashMap routes, LookupFunction resolveAsset, float[] contextValues, float[] latent, ViewModelActionDispatcher isCancelled, ConfigurableCallback onProgress) {
        // The constant passed here is fixed. Changing it changes the chunk callback of every
        // request.
        DispatchFunction dispatchFunction = new DispatchFunction(11);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manifest, "manifest");
        this.plan = plan;
        this.manifest = manifest;
        this.routes = routes;
        this.resolveAsset = resolveAsset;
        this.contextValues = contextValues;
        this.latent = latent;
        this.isCancelled = isCancelled;
        this.onProgress = onProgress;
        this.onChunk = de.Adapt.unary(dispatchFunction);
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NpugExecutionRequest)) return false;
        NpugExecutionRequest that = (NpugExecutionRequest) other;
        if (!this.plan.equals(that.plan)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.manifest, that.manifest)) return false;
        if (!this.routes.equals(that.routes)) return false;
        if (!this.resolveAsset.equals(that.resolveAsset)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contextValues, that.contextValues)) return false;
        if (!this.latent.equals(that.latent)) return false;
        if (!this.isCancelled.equals(that.isCancelled)) return false;
        if (!this.onProgress.equals(that.onProgress)) return false;
        if (!this.onChunk.equals(that.onChunk)) return false;
        return true;
    }
    @Override public final int hashCode() {
        int __result = 0;
        __result = __result * 31 + this.plan.hashCode();
        __result = __result * 31 + this.manifest.hashCode();
        __result = __result * 31 + this.routes.hashCode();
        __result = __result * 31 + this.resolveAsset.hashCode();
        // The arrays are hashed by content, and a null contextValues adds 0.
        __result = __result * 31 + (this.contextValues != null ? java.util.Arrays.hashCode(this.contextValues) : 0);
        __result = __result * 31 + java.util.Arrays.hashCode(this.latent);
        __result = __result * 31 + this.isCancelled.hashCode();
        __result = __result * 31 + this.onProgress.hashCode();
        __result = __result * 31 + this.onChunk.hashCode();
        return __result;
    }
    @Override public final String toString() {
        java.lang.String contextValues;
        java.lang.String latent;
        
        StringBuilder stringBuilder = new StringBuilder("MediaTekNpugExecutionRequest(plan=");
        stringBuilder.append(this.plan);
        stringBuilder.append(", manifest=");
        stringBuilder.append(this.manifest);
        stringBuilder.append(", routes=");
        stringBuilder.append(this.routes);
        stringBuilder.append(", resolveAsset=");
        stringBuilder.append(this.resolveAsset);
        stringBuilder.append(", contextValues=");
        // Arrays.toString prints every element, so a large latent yields a very long string. A
        // null contextValues prints as null.
        contextValues = java.util.Arrays.toString(this.contextValues);
        latent = java.util.Arrays.toString(this.latent);
        pointer.icon.StringBuilderUtils.appendFourParts(stringBuilder, contextValues, ", latent=", latent, ", isCancelled=");
        stringBuilder.append(this.isCancelled);
        stringBuilder.append(", onProgress=");
        stringBuilder.append(this.onProgress);
        stringBuilder.append(", onChunk=");
        stringBuilder.append(this.onChunk);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
