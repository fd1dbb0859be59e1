package app.inference;

import java.util.Objects;

/**
 * A loaded model session held under the load authorization that owns it. Worked out from
 * RollbackSuspendLambda.kt (the handle a deferred pending rollback works on: the runtime's current
 * engine handle and the lifecycle lease's authorization) and ContinuationState, which keeps one
 * across the generation call's suspension.
 */
public final class ModelLease {
    public final LoadedModelSession handle;
    public final LoadAuthorization authorization;

    public ModelLease(LoadedModelSession handle, LoadAuthorization authorization) {
        ee.l_2.i("handle", handle);
        ee.l_2.i("authorization", authorization);
        this.handle = handle;
        this.authorization = authorization;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelLease)) {
            return false;
        }
        ModelLease that = (ModelLease) other;
        return this.handle.equals(that.handle) && this.authorization.equals(that.authorization);
    }

    @Override
    public final int hashCode() {
        return this.handle.hashCode() * 31 + this.authorization.hashCode();
    }

    @Override
    public final String toString() {
        return "ModelLease(handle=" + this.handle + ", authorization=" + this.authorization + ")";
    }
}
