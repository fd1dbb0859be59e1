/*
 * TrashOutcome case that pairs a TrashEntry with a transaction id; equality, hashing and the text
 * form cover both.
 */
package app.recovery;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Trashed implements TrashOutcome {
    @NotNull public final TrashEntry entry;
    @NotNull public final String transactionId;

    public Trashed(@NotNull TrashEntry entry, @NotNull String transactionId) {
        this.entry = entry;
        this.transactionId = transactionId;
    }

    /**
     * Equality requires both the entry and the transaction id to match, so the same entry under
     * two transactions gives two unequal results.
     */
    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof Trashed)) return false; Trashed rhs = (Trashed) other; return java.util.Objects.equals(this.entry, rhs.entry) && java.util.Objects.equals(this.transactionId, rhs.transactionId); }
    /**
     * Both fields are dereferenced directly, so neither may be null.
     */
    @Override public int hashCode() { int result = this.entry.hashCode(); result = 31 * result + this.transactionId.hashCode(); return result; }
    @Override public String toString() { return "Trashed(entry=" + this.entry + ", transactionId=" + this.transactionId + ")"; }
}
