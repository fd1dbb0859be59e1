/*
 * One page of memory item summaries for a space, along with the total item count and the offset
 * and limit used to cut the page. Two constructors exist: the list form copies into a fresh
 * ArrayList and then delegates to the ArrayList form, which keeps the list it is given.
 */
package agent.memory;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import ee.l_2;
import pointer.icon.StringBuilderUtils;
import vk.BooleanLabelAppender;

import java.util.ArrayList;

public final class AgentMemoryItemPage {
    public final String spaceId;
    public final ArrayList<AgentMemoryItemSummary> items;
    /**
     * Total, offset and limit are stored exactly as passed; nothing checks that they are
     * consistent with items.size().
     */
    public final int total;
    public final int offset;
    public final int limit;

    /** The form MemoryRepository.listItems builds from its summaries. */
    public AgentMemoryItemPage(String spaceId, java.util.List<AgentMemoryItemSummary> items, int total, int offset, int limit) {
        // An ArrayList<Object> fits only the ArrayList form (a raw ArrayList would fit both).
        this(spaceId, new ArrayList<Object>(items), total, offset, limit);
    }

    /**
     * Stores the items list without copying it.
     */
    public AgentMemoryItemPage(String spaceId, ArrayList items, int total, int offset, int limit) {
        l_2.i("spaceId", spaceId);
        this.spaceId = spaceId;
        this.items = items;
        this.total = total;
        this.offset = offset;
        this.limit = limit;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentMemoryItemPage)) {
            return false;
        }
        AgentMemoryItemPage that = (AgentMemoryItemPage) other;
        if (!l_2.e(this.spaceId, that.spaceId)) {
            return false;
        }
        // Items are compared element by element through list equality, then the three counts must
        // match exactly.
        if (!this.items.equals(that.items) || this.total != that.total || this.offset != that.offset || this.limit != that.limit) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines spaceId times 31 with the items, then total and offset with multiplier 31 each
        // step, and finally adds limit's hash. This uses the same fields as equals.
        return Integer.hashCode(this.limit) + ComposeUtilsKt.hashCombine(this.offset, ComposeUtilsKt.hashCombine(this.total, StringBuilderUtils.combineHashList(this.items, this.spaceId.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentMemoryItemPage(spaceId=");
        sb.append(this.spaceId);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", total=");
        // Writes the three counts in the order total, offset, limit, and closes the parenthesis
        // after limit.
        StringFormatter.appendIntFields(sb, this.total, ", offset=", this.offset, ", limit=");
        return BooleanLabelAppender.appendIntValue(this.limit, ")", sb);
    }
}
