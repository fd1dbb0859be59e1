/*
 * Reports one loaded page of items for a space, with the reported total, the page offset and
 * limit, and whether more items follow. It is one PageResult alongside RejectedPage. spaceId goes
 * to Intrinsics.i before it is stored. equals and hashCode cover all six fields, and toString
 * starts with the same Loaded( prefix as LoadedRecipes.
 */
package app.agent4;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import ee.Intrinsics;
import java.util.ArrayList;
import pointer.icon.StringBuilderUtils;

public final class LoadedSpaceItems implements PageResult {
    public final String spaceId;
    public final ArrayList items;
    public final int total;
    public final int offset;
    public final int limit;
    public final boolean hasMore;

    public LoadedSpaceItems(String spaceId, ArrayList items, int total, int offset, int limit, boolean hasMore) {
        Intrinsics.i("spaceId", spaceId);
        this.spaceId = spaceId;
        this.items = items;
        this.total = total;
        this.offset = offset;
        this.limit = limit;
        this.hasMore = hasMore;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedSpaceItems)) {
            return false;
        }
        LoadedSpaceItems other = (LoadedSpaceItems) obj;
        // Every field must match, so the same items reported at a different offset, for example
        // offset 0 versus offset 20 with limit 20, make a different page.
        if (Intrinsics.areEqual(this.spaceId, other.spaceId) && this.items.equals(other.items) && this.total == other.total && this.offset == other.offset && this.limit == other.limit && this.hasMore == other.hasMore) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds spaceId, items, total, offset and limit in that order, then adds the hash of
        // hasMore last without a further multiply.
        return Boolean.hashCode(this.hasMore) + ComposeUtilsKt.hashCombine(this.limit, ComposeUtilsKt.hashCombine(this.offset, ComposeUtilsKt.hashCombine(this.total, StringBuilderUtils.addHash(this.items, this.spaceId.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Loaded(spaceId=");
        sb.append(this.spaceId);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", total=");
        StringFormatter.appendInts(sb, this.total, ", offset=", this.offset, ", limit=");
        sb.append(this.limit);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(")");
        return sb.toString();
    }
}
