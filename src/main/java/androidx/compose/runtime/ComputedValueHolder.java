/*
 * Wraps a function so that a returns whatever compute yields for the given scope, run again on
 * every call with nothing cached. Two holders are equal exactly when their functions are equal,
 * and hashCode follows the function, so equality and hashing stay consistent when holders are used
 * as keys.
 */
package androidx.compose.runtime;

import app.callbacks.UnaryFunction;
import checks.Intrinsics;

public final class ComputedValueHolder implements c3_2 {
    public final UnaryFunction compute;

    public ComputedValueHolder(UnaryFunction unaryFunction) {
        this.compute = unaryFunction;
    }

    @Override
    public final Object a(n1_2 scope) {
        return this.compute.invoke(scope);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputedValueHolder)) {
            return false;
        }
        ComputedValueHolder computedValueHolder = (ComputedValueHolder) obj;
        if (!Intrinsics.areEqual(this.compute, computedValueHolder.compute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.compute.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ComputedValueHolder(compute=");
        sb.append(this.compute);
        sb.append(')');
        return sb.toString();
    }
}
