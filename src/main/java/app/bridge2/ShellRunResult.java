/*
 * Immutable outcome of one shell run: exit code, captured stdout and stderr, a truncation flag for
 * each stream and an optional failure. equals compares all six fields in constructor order, and
 * hashCode folds the same six with a null failure counted as 0, so the two stay consistent. A
 * second constructor can replace chosen trailing arguments with defaults, selected by a bit mask.
 */
package app.bridge2;

import runtime.Intrinsics;

import util.HashUtils;

import pointer.icon.StringBuilderUtils;

import format.BooleanLabelAppender;

public final class ShellRunResult {
    public final ActionFailure failure;
    public final int exitCode;
    public final String stderr;
    public final boolean stderrTruncated;
    public final String stdout;
    public final boolean stdoutTruncated;

    /**
     * stdout and stderr must be non-null. failure may be null, meaning no failure was attached. In
     * that case hashCode counts it as 0 and toString prints failure=null.
     */
    public ShellRunResult(int exitCode, String stdout, String stderr, boolean stdoutTruncated, boolean stderrTruncated, ActionFailure failure) {
        Intrinsics.checkParameterNotNull("stdout", stdout);
        Intrinsics.checkParameterNotNull("stderr", stderr);
        this.exitCode = exitCode;
        this.stdout = stdout;
        this.stderr = stderr;
        this.stdoutTruncated = stdoutTruncated;
        this.stderrTruncated = stderrTruncated;
        this.failure = failure;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShellRunResult)) {
                return false;
            }

            ShellRunResult shellRunResult = (ShellRunResult)obj;

            // The first mismatching field returns false. Same-reference objects skip all checks
            // and return true.
            if (this.exitCode != shellRunResult.exitCode) {
                return false;
            }

            if (!Intrinsics.areEqual(this.stdout, shellRunResult.stdout)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.stderr, shellRunResult.stderr)) {
                return false;
            }

            if (this.stdoutTruncated != shellRunResult.stdoutTruncated) {
                return false;
            }

            if (this.stderrTruncated != shellRunResult.stderrTruncated) {
                return false;
            }

            if (!Intrinsics.areEqual(this.failure, shellRunResult.failure)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-multiplier fold in constructor order: exit code, stdout, stderr, then the two
        // flags. The failure hash is added last without a further multiply.
        int combineBoolean = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineString(HashUtils.combineString(Integer.hashCode(this.exitCode) * 31, 31, this.stdout), 31, this.stderr), 31, this.stdoutTruncated), 31, this.stderrTruncated);
        ActionFailure actionFailure = this.failure;
        return combineBoolean + (actionFailure == null ? 0 : actionFailure.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = StringBuilderUtils.startBuilder(this.exitCode, "DshShellRunResult(exitCode=", ", stdout=", this.stdout, ", stderr=");

		BooleanLabelAppender.appendFlagPair(this.stderr, ", stdoutTruncated=", ", stderrTruncated=", builder, this.stdoutTruncated);

        builder.append(this.stderrTruncated);
        builder.append(", failure=");
        builder.append(this.failure);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Each set bit replaces one trailing argument with its default: 8 makes stdoutTruncated false,
     * 16 makes stderrTruncated false, and 32 makes failure null. Other bits change nothing. For
     * example, mask 40 (8 + 32) clears stdoutTruncated and failure but keeps stderrTruncated as
     * passed.
     */
    public ShellRunResult(int exitCode, String stdout, String stderr, boolean stdoutTruncated, boolean stderrTruncated, ActionFailure actionFailure, int defaultsMask) {
        this(exitCode, stdout, stderr, (defaultsMask & 8) != 0 ? false : stdoutTruncated, (defaultsMask & 16) != 0 ? false : stderrTruncated, (defaultsMask & 32) != 0 ? null : actionFailure);
    }
}
