/*
 * Wraps one MemoryItemDetail as a DialogHost; equals and hashCode defer to that item.
 */
package app.memory;

import checks.Checks;

public final class LoadedResult implements DialogHost {
    public final MemoryItemDetail item;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LoadedResult) && Checks.areEqual(this.item, ((LoadedResult) other).item);
    }

    @Override
    public int hashCode() {
        // The constructor does not null-check item, yet this calls it directly, so item must be
        // non-null.
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        return "Loaded(item=" + this.item + ")";
    }

    public LoadedResult(MemoryItemDetail item) {
        this.item = item;
    }
}
