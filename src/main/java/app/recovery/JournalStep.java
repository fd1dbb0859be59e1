/*
 * Immutable record of one step inside a JournalState. It holds the step's index and StepAction,
 * the target path, an optional staging path and expected SHA-256, a backup path, whether the
 * target existed, whether the step has been applied, and an optional destination path. Paths are
 * kept as strings, not File objects. Because every field is final, progress is recorded by
 * replacing a step with the copy markApplied returns.
 */
package app.recovery;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JournalStep {
    public final int index;
    @NotNull public final StepAction action;
    @NotNull public final String targetPath;
    @Nullable public final String stagingPath;
    @Nullable public final String expectedSha256;
    /**
     * Unlike stagingPath, the backup path must be non-null, because hashCode dereferences it
     * without a null check.
     */
    @NotNull public final String backupPath;
    public final boolean hadTarget;
    /**
     * This is the only field markApplied changes, and markApplied only ever sets it to true.
     */
    public final boolean applied;
    @Nullable public final String destinationPath;

    public JournalStep(int index, @NotNull StepAction action, @NotNull String targetPath, @Nullable String stagingPath, @Nullable String expectedSha256, @NotNull String backupPath, boolean hadTarget, boolean applied, @Nullable String destinationPath) {
        this.index = index;
        this.action = action;
        this.targetPath = targetPath;
        this.stagingPath = stagingPath;
        this.expectedSha256 = expectedSha256;
        this.backupPath = backupPath;
        this.hadTarget = hadTarget;
        this.applied = applied;
        this.destinationPath = destinationPath;
    }


    /**
     * Equality compares all nine fields, so a step and its markApplied copy are equal exactly when
     * the original already had applied set.
     */
    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof JournalStep)) return false; JournalStep rhs = (JournalStep) other; return this.index == rhs.index && java.util.Objects.equals(this.action, rhs.action) && java.util.Objects.equals(this.targetPath, rhs.targetPath) && java.util.Objects.equals(this.stagingPath, rhs.stagingPath) && java.util.Objects.equals(this.expectedSha256, rhs.expectedSha256) && java.util.Objects.equals(this.backupPath, rhs.backupPath) && this.hadTarget == rhs.hadTarget && this.applied == rhs.applied && java.util.Objects.equals(this.destinationPath, rhs.destinationPath); }
    @Override public int hashCode() { int result = Integer.hashCode(this.index); result = 31 * result + this.action.hashCode(); result = 31 * result + this.targetPath.hashCode(); result = 31 * result + (this.stagingPath == null ? 0 : this.stagingPath.hashCode()); result = 31 * result + (this.expectedSha256 == null ? 0 : this.expectedSha256.hashCode()); result = 31 * result + this.backupPath.hashCode(); result = 31 * result + Boolean.hashCode(this.hadTarget); result = 31 * result + Boolean.hashCode(this.applied); result = 31 * result + (this.destinationPath == null ? 0 : this.destinationPath.hashCode()); return result; }
    @Override public String toString() { return "DshJournalStepRecord(index=" + this.index + ", action=" + this.action + ", targetPath=" + this.targetPath + ", stagingPath=" + this.stagingPath + ", expectedSha256=" + this.expectedSha256 + ", backupPath=" + this.backupPath + ", hadTarget=" + this.hadTarget + ", applied=" + this.applied + ", destinationPath=" + this.destinationPath + ")"; }

    // Returns a copy of the step with applied set to true.
    @NotNull public static JournalStep markApplied(@NotNull JournalStep step) {
        // Every field except applied is carried over unchanged; calling this on a step that is
        // already applied returns a distinct but equal object.
        return new JournalStep(
                step.index,
                step.action,
                step.targetPath,
                step.stagingPath,
                step.expectedSha256,
                step.backupPath,
                step.hadTarget,
                true,
                step.destinationPath
        );
    }
}
