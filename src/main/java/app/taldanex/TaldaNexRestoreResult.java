/*
 * Reports how a restore ended: an outcome value, a message and whether the original data was kept,
 * with the outcome also exposed under the field name format.
 */
package app.taldanex;

import ee.Intrinsics;

import java.util.Objects;

/**
 * 恢复结果：结果类别、说明文字，以及是否保留了原有数据。
 */
public final class TaldaNexRestoreResult {
    public final ArtifactCommitRow outcome;
    public final String message;
    public final boolean keptOriginal;
    /** outcome under the name SwitchTask's restore snapshot reads. */
    public final ArtifactCommitRow format;

    public TaldaNexRestoreResult(ArtifactCommitRow outcome, String message, boolean keptOriginal) {
        Intrinsics.i("message", message);
        this.outcome = outcome;
        // format is always the same reference as outcome, so leaving it out of equals, hashCode
        // and toString loses nothing.
        this.format = outcome;
        this.message = message;
        this.keptOriginal = keptOriginal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaldaNexRestoreResult)) {
            return false;
        }
        TaldaNexRestoreResult that = (TaldaNexRestoreResult) other;
        if (outcome != that.outcome) {
            return false;
        }
        if (!Objects.equals(message, that.message)) {
            return false;
        }
        // Outcome is compared by reference, message by value, and then the kept-original flag.
        return keptOriginal == that.keptOriginal;
    }

    @Override
    public final int hashCode() {
        // The hash mixes outcome, message and the flag with multiplier 31, consistent with equals.
        int result = outcome.hashCode() * 31 + message.hashCode();
        return result * 31 + Boolean.hashCode(keptOriginal);
    }

    @Override
    public final String toString() {
        return "TaldaNexRestoreResult(outcome=" + outcome + ", message=" + message + ", keptOriginal=" + keptOriginal + ")";
    }
}
