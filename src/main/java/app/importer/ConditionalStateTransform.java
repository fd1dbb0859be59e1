/*
 * Gates another function on a revision check: each call asks the bundle's hub whether
 * isLatestRevision accepts the bundle's revision, and only then applies fallback; otherwise the
 * state passes through. getKind picks the result shape: kind 0 returns fallback's Pair or the
 * input paired with false, and any other kind returns fallback's fields or the input itself.
 */
package app.importer;

import com.ralbetro.mca.GenerationExecutionFields;
import com.ralbetro.mca.McaServiceHub;

import app.callbacks.UnaryFunction;
import checks.Intrinsics;
import kotlin.Pair;

public final class ConditionalStateTransform implements UnaryFunction {
    public final int getKind;
    /**
     * Supplies both the hub and the revision checked on every call.
     */
    public final BundleState state;
    public final UnaryFunction fallback;

    public ConditionalStateTransform(BundleState bundleState, UnaryFunction unaryFunction, int i) {
        this.getKind = i;
        this.state = bundleState;
        this.fallback = unaryFunction;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        switch (getKind) {
            case 0:
                GenerationExecutionFields generationExecutionFields = (GenerationExecutionFields) obj;
                Intrinsics.requireParameter("state", generationExecutionFields);
                return ((McaServiceHub) this.state.hub).isLatestRevision(this.state.revision) ? (Pair) this.fallback.invoke(generationExecutionFields) : new Pair(generationExecutionFields, Boolean.FALSE);
            default:
                GenerationExecutionFields generationExecutionFields2 = (GenerationExecutionFields) obj;
                Intrinsics.requireParameter("state", generationExecutionFields2);
                return ((McaServiceHub) this.state.hub).isLatestRevision(Long.valueOf(this.state.revision)) ? (GenerationExecutionFields) this.fallback.invoke(generationExecutionFields2) : generationExecutionFields2;
        }
    }
}
