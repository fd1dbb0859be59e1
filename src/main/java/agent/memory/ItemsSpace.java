/*
 * Names exactly one memory space as an approval scope; the constructor throws
 * IllegalArgumentException for any id that MemoryHelpers.isValidSpaceId refuses, so every instance
 * holds an accepted id. Equality and hashing use spaceId alone.
 */
package agent.memory;

import ah.o_2;
import app.runtime3.StringFormatter;
import ee.l_2;

public final class ItemsSpace {
    public final String spaceId;

    public ItemsSpace(String spaceId) {
        l_2.i("spaceId", spaceId);
        this.spaceId = spaceId;
        // Reading the pattern makes sure MemorySelection is initialised before the check.
        o_2 regex = MemorySelection.spaceIdPattern;
        if (!MemoryHelpers.isValidSpaceId(spaceId)) {
            throw new IllegalArgumentException("a memory item approval must name one concrete space id");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ItemsSpace)) return false;
        ItemsSpace other = (ItemsSpace) obj;
        if (!l_2.e(this.spaceId, other.spaceId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.spaceId.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Items(spaceId=...), not under the class name.
        return StringFormatter.concat("Items(spaceId=", this.spaceId, ")");
    }
}
