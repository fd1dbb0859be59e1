/*
 * DispatchResult case that carries only an EngineExecutionIdentity; equality, hash and text all
 * derive from that identity.
 */
package app.inference;

public final class NotDispatched implements DispatchResult {
    public final EngineExecutionIdentity identity;

    public NotDispatched(EngineExecutionIdentity engineExecutionIdentity) {
        this.identity = engineExecutionIdentity;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotDispatched)) {
            return false;
        }
        return ee.l_2.e(this.identity, ((NotDispatched) other).identity);
    }

    public final int hashCode() {
        // Calls identity.hashCode() directly, so hashing a NotDispatched with a null identity
        // throws NullPointerException.
        return this.identity.hashCode();
    }

    public final String toString() {
        return "NotDispatched(identity=" + this.identity + ")";
    }
}
