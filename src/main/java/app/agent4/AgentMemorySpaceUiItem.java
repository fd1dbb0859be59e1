/*
 * Carries one memory space's display data in seven final fields and gives it value semantics.
 * equals, hashCode and toString each walk every field in declaration order, so two items built
 * from the same id, count and labels compare equal and hash alike.
 */
package app.agent4;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import common.HashUtils;
import ee.Intrinsics;
import pointer.icon.StringBuilderUtils;

public final class AgentMemorySpaceUiItem {
    public final String spaceId;
    public final String displayName;
    public final String description;
    /**
     * equals compares this count with ==, and hashCode folds it in through
     * ComposeUtilsKt.hashWithInt rather than the string helper.
     */
    public final int itemCount;
    public final String itemsLabel;
    public final String egressLabel;
    public final String updatedLabel;

    public AgentMemorySpaceUiItem(String spaceId, String displayName, String description, int itemCount, String itemsLabel, String egressLabel, String updatedLabel) {
        // Only spaceId is passed to Intrinsics.i. It must also be non-null because hashCode calls
        // spaceId.hashCode() directly.
        Intrinsics.i("spaceId", spaceId);
        this.spaceId = spaceId;
        this.displayName = displayName;
        this.description = description;
        this.itemCount = itemCount;
        this.itemsLabel = itemsLabel;
        this.egressLabel = egressLabel;
        this.updatedLabel = updatedLabel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentMemorySpaceUiItem)) {
            return false;
        }
        AgentMemorySpaceUiItem agentMemorySpaceUiItem = (AgentMemorySpaceUiItem) obj;
        // All seven fields must match, so two items with the same spaceId but different labels are
        // not equal.
        return Intrinsics.areEqual(this.spaceId, agentMemorySpaceUiItem.spaceId) && Intrinsics.areEqual(this.displayName, agentMemorySpaceUiItem.displayName) && Intrinsics.areEqual(this.description, agentMemorySpaceUiItem.description) && this.itemCount == agentMemorySpaceUiItem.itemCount && Intrinsics.areEqual(this.itemsLabel, agentMemorySpaceUiItem.itemsLabel) && Intrinsics.areEqual(this.egressLabel, agentMemorySpaceUiItem.egressLabel) && Intrinsics.areEqual(this.updatedLabel, agentMemorySpaceUiItem.updatedLabel);
    }

    public final int hashCode() {
        int hashWithString = HashUtils.hashWithString(HashUtils.hashWithString(this.spaceId.hashCode() * 31, 31, this.displayName), 31, this.description);
        int withItemsLabel = HashUtils.hashWithString(ComposeUtilsKt.hashWithInt(this.itemCount, hashWithString, 31), 31, this.itemsLabel);
        String egress = this.egressLabel;
        // A null egressLabel adds 0 before the running hash is multiplied by 31, and a null
        // updatedLabel also adds 0 at the end, so both labels may be absent without breaking
        // hashCode.
        int hashCode = (withItemsLabel + (egress == null ? 0 : egress.hashCode())) * 31;
        String updated = this.updatedLabel;
        return hashCode + (updated != null ? updated.hashCode() : 0);
    }

    public final String toString() {
        // Fields are appended in declaration order, each after its own "name=" prefix.
        StringBuilder builder = HashUtils.builderOf("AgentMemorySpaceUiItem(spaceId=", this.spaceId, ", displayName=", this.displayName, ", description=");
        ComposeUtilsKt.appendWithInt(builder, this.description, ", itemCount=", this.itemCount, ", itemsLabel=");
        StringBuilderUtils.appendStrings(builder, this.itemsLabel, ", egressLabel=", this.egressLabel, ", updatedLabel=");
        return MetadataUtils.appendTwo(builder, this.updatedLabel, ")");
    }
}
