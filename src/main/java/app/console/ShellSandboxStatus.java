/*
 * Immutable, validated status of the shell sandbox: whether it is enforced, the Landlock ABI
 * level, a partial flag, an optional advisory reason and an update time. The constructor ties
 * these together: an enforced sandbox needs an ABI of at least 1, a non-enforced one needs a
 * reason, and any reason must pass ConsoleLimits.isBoundedText with bound 64, each failure
 * throwing IllegalArgumentException.
 */
package app.console;

import app.chat3.ComposeUtilsKt;
import checks.Intrinsics;
import hashing.HashUtils;

public final class ShellSandboxStatus {

    public final boolean enforced;
    public final Integer landlockAbi;
    public final boolean partial;
    public final String advisoryReason;
    public final long updatedAtMillis;

    public ShellSandboxStatus(boolean enforced, Integer landlockAbi, boolean partial, String advisoryReason, long updatedAtMillis) {
        this.enforced = enforced;
        this.landlockAbi = landlockAbi;
        this.partial = partial;
        this.advisoryReason = advisoryReason;
        this.updatedAtMillis = updatedAtMillis;
        // partial takes no part in validation, so it may be combined freely with either enforced
        // value.
        if (this.updatedAtMillis < 0) {
            throw new IllegalArgumentException("shell sandbox status time must be non-negative");
        }
        // Examples: enforced with landlockAbi null or 0 throws; enforced with ABI 3 and no reason
        // is accepted; not enforced with a null ABI is accepted as long as a reason is given.
        if (this.enforced && (this.landlockAbi == null || this.landlockAbi.intValue() < 1)) {
            throw new IllegalArgumentException("an enforced shell sandbox needs a positive Landlock ABI");
        }
        if (!this.enforced && this.advisoryReason == null) {
            throw new IllegalArgumentException("an advisory shell sandbox needs a typed reason");
        }
        // This length check also runs for enforced statuses, so an enforced sandbox may carry a
        // reason, but it must still be bounded.
        if (this.advisoryReason != null && !ConsoleLimits.isBoundedText(64, this.advisoryReason)) {
            throw new IllegalArgumentException("shell sandbox advisory reason must be a short stable token");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShellSandboxStatus)) {
            return false;
        }
        if (this.enforced != ((ShellSandboxStatus) other).enforced) {
            return false;
        }
        if (!Intrinsics.areEqual(this.landlockAbi, ((ShellSandboxStatus) other).landlockAbi)) {
            return false;
        }
        if (this.partial != ((ShellSandboxStatus) other).partial) {
            return false;
        }
        return Intrinsics.areEqual(this.advisoryReason, ((ShellSandboxStatus) other).advisoryReason) && this.updatedAtMillis == ((ShellSandboxStatus) other).updatedAtMillis;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enforced) * 31;
        Integer landlockAbi = this.landlockAbi;
        // A null ABI or reason contributes 0 to the hash; partial is folded in through
        // HashUtils.mixBoolean and updatedAtMillis is added last via Long.hashCode.
        int result2 = HashUtils.mixBoolean((result + (landlockAbi == null ? 0 : landlockAbi.hashCode())) * 31, 31, this.partial);
        String advisoryReason = this.advisoryReason;
        int result3 = (result2 + (advisoryReason != null ? advisoryReason.hashCode() : 0)) * 31;
        return Long.hashCode(this.updatedAtMillis) + result3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DshShellSandboxStatus(enforced=");
        builder.append(this.enforced);
        builder.append(", landlockAbi=");
        builder.append(this.landlockAbi);
        builder.append(", partial=");
        ComposeUtilsKt.appendBooleanThenString(", advisoryReason=", this.advisoryReason, ", updatedAtMillis=", builder, this.partial);
        return HashUtils.closeWithLong(this.updatedAtMillis, ")", builder);
    }
}
