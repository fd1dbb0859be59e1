/*
 * Wraps the expression tree from a successful ExpressionParser.parse; equality and hashing depend
 * only on that tree, and the parser takes operands out of these to build UnaryOperation and
 * BinaryExpression nodes.
 */
package workflow3;

import ee.l_2;

public final class ParsedResult implements ParseResult {
    public final Expression expression;

    public ParsedResult(Expression expression) {
        this.expression = expression;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedResult)) {
            return false;
        }
        return l_2.e(this.expression, ((ParsedResult) obj).expression);
    }

    public final int hashCode() {
        return this.expression.hashCode();
    }

    public final String toString() {
        return "Parsed(expression=" + this.expression + ")";
    }
}
