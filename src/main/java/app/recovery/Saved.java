/*
 * SaveOutcome case that records only a transaction id; equality, hashing and the text form all
 * depend on that id alone.
 */
package app.recovery;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Saved implements SaveOutcome {
    /**
     * Must be non-null, because hashCode calls transactionId.hashCode() directly.
     */
    @NotNull public final String transactionId;

    public Saved(@NotNull String transactionId) {
        this.transactionId = transactionId;
    }

    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof Saved)) return false; Saved rhs = (Saved) other; return java.util.Objects.equals(this.transactionId, rhs.transactionId); }
    @Override public int hashCode() { return this.transactionId.hashCode(); }
    @Override public String toString() { return "Saved(transactionId=" + this.transactionId + ")"; }
}
