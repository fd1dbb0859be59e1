/*
 * SkillListResult variant wrapping one ArrayList of items; equals and hashCode delegate entirely
 * to the list, so two results with equal lists are equal.
 */
package app.agent4;

import hashing.HashUtils;
import java.util.ArrayList;

public final class LoadedSkillItems implements SkillListResult {
    public final ArrayList items;

    public LoadedSkillItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LoadedSkillItems) && this.items.equals(((LoadedSkillItems) other).items);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        // Prints as Loaded(items=...).
        return HashUtils.enclose("Loaded(items=", ")", this.items);
    }
}
