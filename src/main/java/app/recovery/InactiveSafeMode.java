/*
 * SafeMode case that wraps a single SafeModeState; equality, hashing and the text form all
 * delegate to it.
 */
package app.recovery;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InactiveSafeMode implements SafeMode {
    /**
     * Must be non-null, because hashCode calls state.hashCode() without a null check.
     */
    @NotNull public final SafeModeState state;

    public InactiveSafeMode(@NotNull SafeModeState state) {
        this.state = state;
    }

    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof InactiveSafeMode)) return false; InactiveSafeMode rhs = (InactiveSafeMode) other; return java.util.Objects.equals(this.state, rhs.state); }
    @Override public int hashCode() { return this.state.hashCode(); }
    @Override public String toString() { return "Inactive(state=" + this.state + ")"; }
}
