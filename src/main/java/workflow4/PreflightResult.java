/*
 * Bundles what WorkflowPreflight.preflight produces: the recipe it checked, the goal text with
 * input placeholders filled, the ordered check entries and the deduplicated violations.
 */
package workflow4;

import java.util.ArrayList;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

/** 预检结果。 */
public final class PreflightResult {
    public final AgentWorkflowRecipe recipe;
    /**
     * Filled-in goal template; preflight returns it even when violations were found, so callers
     * must consult violations before running it.
     */
    public final String resolvedGoal;

    /**
     * PreflightCheck entries, first one per recipe step in step order, then default entries for
     * checks that no step declared.
     */
    public final ArrayList checks;

    /**
     * PreflightViolation entries in the order they were raised, with at most one per code and
     * message pair.
     */
    public final ArrayList violations;

    public PreflightResult(AgentWorkflowRecipe recipe, String resolvedGoal, ArrayList checks, ArrayList violations) {
        this.recipe = recipe;
        this.resolvedGoal = resolvedGoal;
        this.checks = checks;
        this.violations = violations;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof PreflightResult)
                    && this.recipe.equals(((PreflightResult) other).recipe)
                    && this.resolvedGoal.equals(((PreflightResult) other).resolvedGoal)
                    && this.checks.equals(((PreflightResult) other).checks)
                    && this.violations.equals(((PreflightResult) other).violations);
        }
        return true;
    }

    public final int hashCode() {
        // Combines recipe, resolvedGoal and checks with multiplier 31, then adds the violations
        // hash, matching the four fields equals compares.
        return this.violations.hashCode() + StringBuilderUtils.hashObject(this.checks, HashUtils.hashString(this.recipe.hashCode() * 31, 31, this.resolvedGoal), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentWorkflowPreflightResult(recipe=");
        builder.append(this.recipe);
        builder.append(", resolvedGoal=");
        builder.append(this.resolvedGoal);
        builder.append(", checks=");
        builder.append(this.checks);
        builder.append(", violations=");
        builder.append(this.violations);
        builder.append(')');
        return builder.toString();
    }
}
