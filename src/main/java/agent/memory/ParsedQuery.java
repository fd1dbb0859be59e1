/*
 * Value holding a query string, a space id that may be null and a maxItems count; equals and
 * hashCode use all three.
 */
package agent.memory;

import ee.Intrinsics;
import strings.BooleanLabelAppender;
import util.HashUtils;

public final class ParsedQuery {

    public final String query;

    public final String spaceId;

    public final int maxItems;

    /**
     * maxItems comes first, ahead of the two strings, unlike the field order; only query goes
     * through Intrinsics.i.
     */
    public ParsedQuery(final int maxItems, final String query, final String spaceId) {
        Intrinsics.i("query", query);
        this.query = query;
        this.spaceId = spaceId;
        this.maxItems = maxItems;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedQuery parsedQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, parsedQuery.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spaceId, parsedQuery.spaceId)) {
            return false;
        }
        return this.maxItems == parsedQuery.maxItems;
    }

    public int hashCode() {
        int hash = this.query.hashCode() * 31;
        String spaceId = this.spaceId;
        // A null spaceId counts as 0; query "a", no space and maxItems 5 give 97 times 31 times 31
        // plus 5, so 93222.
        return Integer.hashCode(this.maxItems) + ((hash + (spaceId == null ? 0 : spaceId.hashCode())) * 31);
    }

    public String toString() {
        // The printed label is Parsed, not the class name.
        StringBuilder builder = HashUtils.builderOf("Parsed(query=", this.query, ", spaceId=", this.spaceId, ", maxItems=");
        return BooleanLabelAppender.appendIntAndClose(this.maxItems, ")", builder);
    }
}
