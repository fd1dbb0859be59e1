/*
 * Output of a chunked execution: optional PNG bytes, the image size, the step count, the sigma
 * list, the per-chunk records and the final latent. A fixed runtime message shows up only in
 * toString and hashCode.
 */
package mediatek.contract;

import java.util.ArrayList;
import java.util.List;

public final class NpugExecutionResult {
    public final byte[] pngBytes;
    public final int width;
    public final int height;
    public final int steps;
    public final List sigmas;
    public final ArrayList chunkRuns;
    public final float[] finalLatent;
/**
 * Only sigmas is null-checked. pngBytes may be null, while chunkRuns and finalLatent are
 * dereferenced in equals and hashCode and must be non-null.
 */
public NpugExecutionResult(byte[] pngBytes, int width, int height, int steps, List sigmas, ArrayList chunkRuns, float[] finalLatent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sigmas, "sigmas");
        this.pngBytes = pngBytes;
        this.width = width;
        this.height = height;
        this.steps = steps;
        this.sigmas = sigmas;
        this.chunkRuns = chunkRuns;
        this.finalLatent = finalLatent;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NpugExecutionResult)) return false;
        NpugExecutionResult that = (NpugExecutionResult) other;
        // Arrays are compared by reference while hashCode hashes their contents. Results holding
        // equal copies are therefore unequal. A null pngBytes equals only another null.
        if (!java.util.Objects.equals(this.pngBytes, that.pngBytes)) return false;
        if ((this.width != that.width)) return false;
        if ((this.height != that.height)) return false;
        if ((this.steps != that.steps)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sigmas, that.sigmas)) return false;
        // Compared in order, so the same chunk records in a different sequence make two results
        // unequal.
        if (!this.chunkRuns.equals(that.chunkRuns)) return false;
        if (!this.finalLatent.equals(that.finalLatent)) return false;
        return true;
    }
    @Override public final int hashCode() {
        int __result = 0;
        // A null pngBytes adds 0. Non-null bytes are hashed by content.
        __result = __result * 31 + (this.pngBytes != null ? java.util.Arrays.hashCode(this.pngBytes) : 0);
        __result = __result * 31 + this.width;
        __result = __result * 31 + this.height;
        __result = __result * 31 + this.steps;
        __result = __result * 31 + this.sigmas.hashCode();
        __result = __result * 31 + this.chunkRuns.hashCode();
        // fixed term for the constant runtime message
        __result = __result * 31 - 1360459639;
        __result = __result * 31 + java.util.Arrays.hashCode(this.finalLatent);
        return __result;
    }
    @Override public final String toString() {
        java.lang.String pngBytes;
        java.lang.String finalLatent;
        
        // Arrays.toString prints each PNG byte as a signed decimal. A 50,000-byte image prints as
        // hundreds of thousands of characters, so avoid logging whole results.
        pngBytes = java.util.Arrays.toString(this.pngBytes);
        finalLatent = java.util.Arrays.toString(this.finalLatent);
        java.lang.StringBuilder builder = app.runtime3.StringFormatter.newStringBuilderParts(this.width, "MediaTekNpugExecutionResult(pngBytes=", pngBytes, ", width=", ", height=");
        app.runtime3.StringFormatter.appendIntPair(builder, this.height, ", steps=", this.steps, ", sigmas=");
        builder.append(this.sigmas);
        builder.append(", chunkRuns=");
        builder.append(this.chunkRuns);
        builder.append(", runtimeMessage=");
        // This message is a literal and not a field, so it is identical for every result and
        // cannot tell runs apart.
        builder.append("NPUG compiled networks were restored and executed via the Neuron runtime; device numerics and quality remain unverified.");
        builder.append(", finalLatent=");
        return app.metadata.MetadataUtils.appendTwo(builder, finalLatent, ")");
    }
}
