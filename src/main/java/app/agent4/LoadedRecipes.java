/*
 * Wraps the recipes from a successful load, one RecipeListResult beside RejectedList.
 */
package app.agent4;

import app.hashing.HashUtils;
import java.util.ArrayList;

public final class LoadedRecipes implements RecipeListResult {
    public final ArrayList recipes;

    public LoadedRecipes(ArrayList recipes) {
        this.recipes = recipes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedRecipes)) {
            return false;
        }
        // Delegates to ArrayList.equals, so order matters: [a, b] and [b, a] are unequal, while
        // two empty lists are equal.
        if (this.recipes.equals(((LoadedRecipes) obj).recipes)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.recipes.hashCode();
    }

    public final String toString() {
        return HashUtils.wrap("Loaded(recipes=", ")", this.recipes);
    }
}
