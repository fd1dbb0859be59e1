package androidx.compose.runtime;

/**
 * Wraps an e1_2 state and returns its current value from a(), ignoring the scope; equality and
 * hashing follow the wrapped state.
 */
public final class e0_2 implements c3_2 {
    public final e1_2 a;

    public e0_2(e1_2 state) {
        this.a = state;
    }

    @Override
    public final Object a(n1_2 scope) {
        // The stored state must also be an s2_2, or the cast throws ClassCastException.
        return ((s2_2) this.a).getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof e0_2)) {
            return false;
        }
        e0_2 other = (e0_2) obj;
        return intrinsics.Intrinsics.areEqual(this.a, other.a);
    }

    public final int hashCode() {
        return this.a.hashCode();
    }

    public final String toString() {
        return "DynamicValueHolder(state=" + this.a + ")";
    }
}
