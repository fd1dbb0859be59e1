/*
 * Wraps an AgentWorkflowRecipe with a RecipeState, a revision number and an update timestamp in
 * milliseconds. The constructor requires a revision of at least 1 and a timestamp of at least 0;
 * equals compares all four fields, state by identity, and hashCode combines the same four.
 */
package workflow4;

import app.chat3.ComposeUtilsKt;
import objects.HashUtils;
import runtime.Intrinsics;

/** A recipe with its state, revision and update time. */
public final class WorkflowRecipeRecord {
    public final AgentWorkflowRecipe recipe;
    public final RecipeState state;
    public final long revision;
    public final long updatedAtMillis;

    /**
     * recipe and state have no null check here; hashCode calls hashCode on both, so a record
     * holding null in either cannot be hashed.
     */
    public WorkflowRecipeRecord(AgentWorkflowRecipe recipe, RecipeState state, long revision,
            long updatedAtMillis) {
        this.recipe = recipe;
        this.state = state;
        this.revision = revision;
        this.updatedAtMillis = updatedAtMillis;
        // Revision 0 or below throws; 1 is the lowest accepted value.
        if (revision < 1) {
            throw new IllegalArgumentException("workflow record revision must be positive");
        }
        // 0 is accepted; only negative values throw.
        if (updatedAtMillis < 0) {
            throw new IllegalArgumentException("workflow record timestamp must not be negative");
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WorkflowRecipeRecord)) {
            return false;
        }
        WorkflowRecipeRecord workflowRecipeRecord = (WorkflowRecipeRecord) object;
        if (!Intrinsics.areEqual(this.recipe, workflowRecipeRecord.recipe)) {
            return false;
        }
        if (this.state != workflowRecipeRecord.state) {
            return false;
        }
        if (this.revision != workflowRecipeRecord.revision) {
            return false;
        }
        return this.updatedAtMillis == workflowRecipeRecord.updatedAtMillis;
    }

    @Override
    public final int hashCode() {
        // Combines recipe and state with multiplier 31, folds in revision through
        // HashUtils.combineLong, then adds Long.hashCode of the timestamp.
        return Long.hashCode(this.updatedAtMillis)
                + HashUtils.combineLong(this.revision,
                        (this.state.hashCode() + (this.recipe.hashCode() * 31)) * 31,
                        31);
    }

    @Override
    public final String toString() {
        // Prints under the name AgentWorkflowRecipeRecord, not WorkflowRecipeRecord.
        StringBuilder sb = new StringBuilder(
                "AgentWorkflowRecipeRecord(recipe=");
        sb.append(this.recipe);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", revision=");
        sb.append(this.revision);
        return ComposeUtilsKt.appendLongParts(this.updatedAtMillis,
                ", updatedAtMillis=", ")", sb);
    }
}
