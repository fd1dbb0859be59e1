/*
 * Holds a refusal as a CacheError value: a message and an optional diagnostics text.
 */
package app.launch;

import app.tasks.Formatter;

public final class Refused implements CacheError {
    public final String diagnostics;
    public final String message;

    public Refused(String message, String diagnostics) {
        this.message = message;
        this.diagnostics = diagnostics;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused)) {
            return false;
        }
        Refused refused = (Refused) obj;
        if (!ee.l_2.e(this.message, refused.message) || !ee.l_2.e(this.diagnostics, refused.diagnostics)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.message.hashCode() * 31;
        String diagnostics = this.diagnostics;
        // Null diagnostics adds 0, so a refusal without diagnostics hashes as message.hashCode() *
        // 31.
        return hashCode + (diagnostics == null ? 0 : diagnostics.hashCode());
    }

    public final String toString() {
        // The text form labels the value Refused and lists message and diagnostics, built through
        // Formatter.concat.
        return Formatter.concat("Refused(message=", this.message, ", diagnostics=", this.diagnostics, ")");
    }
}
