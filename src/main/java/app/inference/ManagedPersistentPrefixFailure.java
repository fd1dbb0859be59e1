/*
 * Value recording a failed managed prefix commit together with its token count. Equality and
 * hashing depend on tokens alone.
 */
package app.inference;

import app.tasks.Formatter;

public final class ManagedPersistentPrefixFailure {
    public final int tokens;

    public ManagedPersistentPrefixFailure(int tokens) {
        this.tokens = tokens;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ManagedPersistentPrefixFailure) && this.tokens == ((ManagedPersistentPrefixFailure) obj).tokens;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.tokens) - 39720709;
    }

    /**
     * The reason in the text form is fixed and only the count varies; for example, 12 tokens gives
     * a string ending "tokens=12)".
     */
    public final String toString() {
        return Formatter.wrapInt(this.tokens, "ManagedPersistentPrefixFailure(reason=managed_commit_failed, tokens=", ")");
    }
}
