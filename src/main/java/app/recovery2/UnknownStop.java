/*
 * Stateless stop result whose toString names stop_proof_source_unavailable as the reason. Any two
 * instances are equal and share one fixed hash, so they behave as a single value in hashed
 * collections.
 */
package app.recovery2;

public final class UnknownStop {
    public final String toString() {
        return "Unknown(reasonRef=stop_proof_source_unavailable)";
    }

    public final int hashCode() {
        return -1630318940;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnknownStop) {
                return true;
            }
            return false;
        }
        return true;
    }
}
