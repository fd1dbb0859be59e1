/*
 * Value listing the holders reported as busy, with a retry delay fixed at 1000 milliseconds rather
 * than stored per instance.
 */
package app.recovery;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BusyResult {
    @NotNull public final java.util.List<String> holders;

    public BusyResult(@NotNull java.util.List<String> holders) {
        this.holders = holders;
    }

    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof BusyResult)) return false; BusyResult rhs = (BusyResult) other; return this.holders.equals(rhs.holders); }
    /**
     * Mixes in the constant 1000 to match the printed retryAfterMillis; because that value never
     * varies, equality and hashing depend on holders alone.
     */
    @Override public int hashCode() { int result = this.holders.hashCode(); result = 31 * result + Long.hashCode(1000L); return result; }
    @Override public String toString() { return "Busy(holders=" + this.holders + ", retryAfterMillis=1000)"; }
}
