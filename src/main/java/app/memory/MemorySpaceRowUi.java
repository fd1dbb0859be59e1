/*
 * Describes one memory space row for display: its id, name, optional description, item count and a
 * ready-made items label. copy keeps the identity text and swaps in a new count and label. equals
 * and hashCode cover the same five fields, so a row with a changed count no longer equals the old
 * one.
 */
package app.memory;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import app.util.HashUtils;
import ee.l_2;

public final class MemorySpaceRowUi {
    public final String spaceId;
    public final String displayName;
    public final String description;
    public final int itemCount;
    public final String itemsLabel;

    /**
     * itemCount comes first, before the strings. description is the one string not passed to
     * l_2.i.
     */
    public MemorySpaceRowUi(int itemCount, String spaceId, String displayName, String description, String itemsLabel) {
        l_2.i("spaceId", spaceId);
        l_2.i("displayName", displayName);
        l_2.i("itemsLabel", itemsLabel);
        this.spaceId = spaceId;
        this.displayName = displayName;
        this.description = description;
        this.itemCount = itemCount;
        this.itemsLabel = itemsLabel;
    }

    /**
     * Only itemCount and itemsLabel change; spaceId, displayName and description are read from
     * row, so a null row throws NullPointerException on the first read.
     */
    public static MemorySpaceRowUi copy(MemorySpaceRowUi row, int itemCount, String itemsLabel) {
        String spaceId = row.spaceId;
        String displayName = row.displayName;
        String description = row.description;
        l_2.i("spaceId", spaceId);
        l_2.i("displayName", displayName);
        l_2.i("itemsLabel", itemsLabel);
        return new MemorySpaceRowUi(itemCount, spaceId, displayName, description, itemsLabel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MemorySpaceRowUi) {
            MemorySpaceRowUi other = (MemorySpaceRowUi) obj;
            // Compares the five fields; itemCount with == and the strings through l_2.e.
            if (l_2.e(this.spaceId, other.spaceId) && l_2.e(this.displayName, other.displayName) && l_2.e(this.description, other.description) && this.itemCount == other.itemCount && l_2.e(this.itemsLabel, other.itemsLabel)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // spaceId.hashCode() is called directly, so a null spaceId throws here. The final step
        // multiplies by 961, which is 31 × 31, where the other steps multiply by 31.
        int namesHash = HashUtils.hashString(HashUtils.hashString(this.spaceId.hashCode() * 31, 31, this.displayName), 31, this.description);
        return HashUtils.hashString(ComposeUtilsKt.hashInt(this.itemCount, namesHash, 31), 961, this.itemsLabel);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.newBuilder("MemorySpaceRowUi(spaceId=", this.spaceId, ", displayName=", this.displayName, ", description=");
        ComposeUtilsKt.appendFields(builder, this.description, ", itemCount=", this.itemCount, ", itemsLabel=");
        return MetadataUtils.appendAndFinish(builder, this.itemsLabel, ", egressLabel=null, updatedLabel=null)");
    }
}
