/*
 * Immutable BackendType event saying that an item in a space now has the given revision. Two
 * events are equal only when space id, item id and revision all match.
 */
package app.agent4;

import hashing.HashUtils;
import runtime.Intrinsics;

public final class SpaceItemUpdated implements BackendType {
    public final String spaceId;
    public final String itemId;
    public final long revision;

    public SpaceItemUpdated(String spaceId, String itemId, long revision) {
        Intrinsics.checkParameter("spaceId", spaceId);
        Intrinsics.checkParameter("itemId", itemId);
        this.spaceId = spaceId;
        this.itemId = itemId;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpaceItemUpdated)) {
            return false;
        }
        SpaceItemUpdated spaceItemUpdated = (SpaceItemUpdated) other;
        if (!Intrinsics.areEqual(this.spaceId, spaceItemUpdated.spaceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, spaceItemUpdated.itemId)) {
            return false;
        }
        return this.revision == spaceItemUpdated.revision;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals. spaceId is scaled by 31 and combined with itemId,
        // then Long.hashCode(revision) folds the 64-bit revision into an int and is added.
        return Long.hashCode(this.revision) + HashUtils.combine(this.spaceId.hashCode() * 31, 31, this.itemId);
    }

    @Override
    public final String toString() {
        // Printed as Updated(spaceId=..., itemId=..., revision=...), without the class name.
        StringBuilder builder = HashUtils.builder("Updated(spaceId=", this.spaceId, ", itemId=", this.itemId, ", revision=");
        return HashUtils.finishWith(this.revision, ")", builder);
    }
}
