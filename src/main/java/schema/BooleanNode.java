/*
 * Boolean schema value holding a single nullable flag; two nodes are equal exactly when the flags
 * match, and the hash is that of the flag.
 */
package schema;

public final class BooleanNode implements SchemaNode {
    public final boolean nullable;

    public BooleanNode(boolean nullable) {
        this.nullable = nullable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanNode)) {
            return false;
        }
        return this.nullable == ((BooleanNode) obj).nullable;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.nullable);
    }

    public final String toString() {
        return "BooleanNode(nullable=" + this.nullable + ")";
    }
}
