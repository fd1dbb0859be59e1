/*
 * A CallResult variant that carries the GenerationParams accepted for a call. Equality and hashing
 * rest on params alone, so two instances with equal params are interchangeable as map keys.
 */
package agent.lease;

import app.inference.GenerationParams;

public final class AcceptedCall implements CallResult {
    public final GenerationParams params;

    public AcceptedCall(GenerationParams generationParams) {
        this.params = generationParams;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcceptedCall)) {
            return false;
        }
        AcceptedCall o = (AcceptedCall) other;
        return ee.l_2.e(this.params, o.params);
    }

    /**
     * This dereferences params, so hashing an instance built with null params throws
     * NullPointerException.
     */
    public final int hashCode() {
        return this.params.hashCode();
    }

    public final String toString() {
        return "Accepted(params=" + this.params + ")";
    }
}
