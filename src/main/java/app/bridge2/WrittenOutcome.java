package app.bridge2;

import app.intrinsics.Intrinsics;

/**
 * Outcome of a completed write. Equality follows the wrapped SettingWriteOutcome, so two writes
 * with equal values compare equal.
 */
public final class WrittenOutcome implements WriteOutcome {
    public final SettingWriteOutcome outcome;

    public WrittenOutcome(SettingWriteOutcome outcome) {
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof WrittenOutcome ? Intrinsics.areEqual(this.outcome, ((WrittenOutcome)other).outcome) : false;
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "Written(outcome=" + this.outcome + ")";
    }
}
