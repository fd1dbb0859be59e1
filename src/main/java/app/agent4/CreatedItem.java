/*
 * Wraps the recipe item returned when a create request succeeds, the counterpart of RejectedResult
 * under RecipeCreateResult.
 */
package app.agent4;

import ee.Intrinsics;

public final class CreatedItem implements RecipeCreateResult {
    public final AgentWorkflowRecipeItem item;

    public CreatedItem(AgentWorkflowRecipeItem item) {
        this.item = item;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatedItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item, ((CreatedItem) obj).item)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // item is dereferenced, so hashing needs a non-null item.
        return this.item.hashCode();
    }

    public final String toString() {
        return "Created(item=" + this.item + ")";
    }
}
