/*
 * Value holding an item id with a space id and a content hash that may each be null; equality,
 * hash and text cover all three.
 */
package agent.memory;

import app.metadata.MetadataUtils;
import ee.Intrinsics;
import util.HashUtils;

public final class ParsedItemRequest {

    public final String itemId;

    public final String spaceId;

    public final String contentHash;

    /**
     * Only itemId is passed to Intrinsics.i; spaceId and contentHash may be null, and hashCode
     * counts a null as 0.
     */
    public ParsedItemRequest(final String itemId, final String spaceId, final String contentHash) {
        Intrinsics.i("itemId", itemId);
        this.itemId = itemId;
        this.spaceId = spaceId;
        this.contentHash = contentHash;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedItemRequest parsedItemRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, parsedItemRequest.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spaceId, parsedItemRequest.spaceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentHash, parsedItemRequest.contentHash)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = this.itemId.hashCode() * 31;
        String spaceId = this.spaceId;
        // For itemId "a" with both others null the hash is 97 times 31 giving 3007, times 31
        // giving 93217, plus 0, so 93217.
        int hash2 = (hash + (spaceId == null ? 0 : spaceId.hashCode())) * 31;
        String contentHash = this.contentHash;
        return hash2 + (contentHash != null ? contentHash.hashCode() : 0);
    }

    public String toString() {
        // The printed label is GetParsed, not the class name.
        StringBuilder builder = HashUtils.builderOf("GetParsed(itemId=", this.itemId, ", spaceId=", this.spaceId, ", contentHash=");
        return MetadataUtils.appendTwo(builder, this.contentHash, ")");
    }
}
