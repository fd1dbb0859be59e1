package app.recovery;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SafeMode variant for an active safe mode, wrapping its SafeModeState (SafeModeController.resume
 * returns it when the stash is in place). Equality rests on that state alone, like
 * InactiveSafeMode.
 */
public final class ActiveSafeMode implements SafeMode {
    @NotNull public final SafeModeState state;

    public ActiveSafeMode(@NotNull SafeModeState state) {
        this.state = state;
    }

    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof ActiveSafeMode)) return false; ActiveSafeMode rhs = (ActiveSafeMode) other; return java.util.Objects.equals(this.state, rhs.state); }
    @Override public int hashCode() { return this.state.hashCode(); }
    @Override public String toString() { return "Active(state=" + this.state + ")"; }
}
