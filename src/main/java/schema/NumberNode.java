/*
 * Numeric schema value holding an integer-only flag, optional BigDecimal lower and upper bounds
 * and a nullable flag. It compares and hashes all four fields.
 */
package schema;

import core.Checks;

import java.math.BigDecimal;

public final class NumberNode implements SchemaNode {
    public final boolean integerOnly;
    public final BigDecimal maximum;
    public final BigDecimal minimum;
    public final boolean nullable;

    public NumberNode(boolean integerOnly, BigDecimal minimum, BigDecimal maximum, boolean nullable) {
        this.integerOnly = integerOnly;
        this.minimum = minimum;
        this.maximum = maximum;
        this.nullable = nullable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberNode)) {
            return false;
        }
        NumberNode numberNode = (NumberNode) obj;
        return this.integerOnly == numberNode.integerOnly && Checks.equal(this.minimum, numberNode.minimum) && Checks.equal(this.maximum, numberNode.maximum) && this.nullable == numberNode.nullable;
    }

    public final int hashCode() {
        // Folds the four fields with factor 31, nulls as 0; with both flags false and no bounds:
        // 1237·31 = 38347, ·31 = 1188757, ·31 = 36851467, + 1237 = 36852704.
        int hashCode = Boolean.hashCode(this.integerOnly) * 31;
        BigDecimal min = this.minimum;
        int minCombined = (hashCode + (min == null ? 0 : min.hashCode())) * 31;
        // BigDecimal hashing counts scale, so bounds written 1.0 and 1.00 hash differently.
        BigDecimal max = this.maximum;
        return Boolean.hashCode(this.nullable) + ((minCombined + (max != null ? max.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "NumberNode(integerOnly=" + this.integerOnly + ", minimum=" + this.minimum + ", maximum=" + this.maximum + ", nullable=" + this.nullable + ")";
    }
}
