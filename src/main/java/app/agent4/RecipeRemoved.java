/*
 * Reports the result of removing one recipe as a ScheduleOutcome: the recipe id and whether the
 * removal happened, with equality and hashing over both.
 */
package app.agent4;

import ee.l_2;
import ah.q_2;

public final class RecipeRemoved implements ScheduleOutcome {

    public final boolean removed;
    public final String recipeId;

    /**
     * The id triggers an IllegalArgumentException when q_2.J0 holds for it. removed is kept as
     * given, so an outcome with removed = false still carries an id that passed the check.
     */
    public RecipeRemoved(String str, boolean z) {
        l_2.i("recipeId", str);
        this.recipeId = str;
        this.removed = z;
        if (q_2.J0(str)) {
            throw new IllegalArgumentException("removed recipeId must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeRemoved)) {
            return false;
        }
        RecipeRemoved recipeRemoved = (RecipeRemoved) obj;
        if (!l_2.e(this.recipeId, recipeRemoved.recipeId)) {
            return false;
        }
        if (this.removed == recipeRemoved.removed) {
            return true;
        }
        return false;
    }

    /**
     * Computes recipeId.hashCode() * 31 + Boolean.hashCode(removed).
     */
    public final int hashCode() {
        return Boolean.hashCode(this.removed) + (this.recipeId.hashCode() * 31);
    }

    public final String toString() {
        return "Removed(recipeId=" + this.recipeId + ", removed=" + this.removed + ")";
    }
}
