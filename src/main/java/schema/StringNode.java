/*
 * String schema value holding an optional list of enum values, optional minimum and maximum
 * lengths and a nullable flag. All four take part in equality and hashing.
 */
package schema;

import core.Checks;

import java.util.ArrayList;
import java.util.List;

public final class StringNode implements SchemaNode {
    public final List enumValues;
    public final Integer maxLength;
    public final Integer minLength;
    public final boolean nullable;

    /**
     * The constructor takes an ArrayList, but the field is typed only as List.
     */
    public StringNode(ArrayList enumValues, Integer minLength, Integer maxLength, boolean nullable) {
        this.enumValues = enumValues;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.nullable = nullable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringNode)) {
            return false;
        }
        StringNode stringNode = (StringNode) obj;
        return Checks.equal(this.enumValues, stringNode.enumValues) && Checks.equal(this.minLength, stringNode.minLength) && Checks.equal(this.maxLength, stringNode.maxLength) && this.nullable == stringNode.nullable;
    }

    public final int hashCode() {
        int minHash;
        List list = this.enumValues;
        // A list hash depends on element order, so the same enum values in a different order
        // usually hash differently.
        int hashCode = list == null ? 0 : list.hashCode();
        Integer min = this.minLength;
        int maxHash = 0;
        if (min == null) {
            minHash = 0;
        } else {
            minHash = min.hashCode();
        }
        int combined = ((hashCode * 31) + minHash) * 31;
        Integer max = this.maxLength;
        if (max != null) {
            maxHash = max.hashCode();
        }
        // Example: no enum, minLength 2, maxLength 5, nullable true gives (0·31 + 2)·31 = 62, then
        // (62 + 5)·31 = 2077, plus 1231 = 3308.
        return Boolean.hashCode(this.nullable) + ((combined + maxHash) * 31);
    }

    public final String toString() {
        return "StringNode(enumValues=" + this.enumValues + ", minLength=" + this.minLength + ", maxLength=" + this.maxLength + ", nullable=" + this.nullable + ")";
    }
}
