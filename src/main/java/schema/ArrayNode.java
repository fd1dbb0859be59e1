/*
 * Immutable array schema value holding the item schema and optional lower and upper item counts,
 * with equality and hashing over all three fields so equal schemas can serve as map keys or be
 * compared directly.
 */
package schema;

import core.Checks;

public final class ArrayNode implements SchemaNode {
    public final SchemaNode items;
    public final Integer maxItems;
    public final Integer minItems;

    public ArrayNode(SchemaNode items, Integer minItems, Integer maxItems) {
        this.items = items;
        this.minItems = minItems;
        this.maxItems = maxItems;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayNode)) {
            return false;
        }
        ArrayNode arrayNode = (ArrayNode) obj;
        return Checks.equal(this.items, arrayNode.items) && Checks.equal(this.minItems, arrayNode.minItems) && Checks.equal(this.maxItems, arrayNode.maxItems);
    }

    public final int hashCode() {
        int minHash;
        SchemaNode schemaNode = this.items;
        int hashCode = schemaNode == null ? 0 : schemaNode.hashCode();
        Integer min = this.minItems;
        if (min == null) {
            minHash = 0;
        } else {
            minHash = min.hashCode();
        }
        // Null fields hash as 0 and the three are folded with factor 31; for example, items null,
        // minItems 1 and maxItems 3 give (0·31 + 1)·31 + 3 = 34.
        int combined = ((hashCode * 31) + minHash) * 31;
        Integer max = this.maxItems;
        return combined + (max != null ? max.hashCode() : 0);
    }

    public final String toString() {
        return "ArrayNode(items=" + this.items + ", minItems=" + this.minItems + ", maxItems=" + this.maxItems + ")";
    }
}
