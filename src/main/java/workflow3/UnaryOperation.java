/*
 * A one-operand node in the tree ExpressionParser builds from an op+arg JSON object, pairing the
 * operator kind with the parsed operand. Equality requires the same kind and an equal operand
 * subtree, so whole trees compare structurally.
 */
package workflow3;

import ee.l_2;

public final class UnaryOperation implements Expression {
    public final UnaryOperatorKind op;
    public final Expression operand;

    public UnaryOperation(UnaryOperatorKind unaryOperator, Expression expression) {
        this.op = unaryOperator;
        this.operand = expression;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnaryOperation)) {
            return false;
        }
        UnaryOperation unaryOperation = (UnaryOperation) obj;
        if (this.op != unaryOperation.op) {
            return false;
        }
        return l_2.e(this.operand, unaryOperation.operand);
    }

    public final int hashCode() {
        // Both op and operand are dereferenced, so both must be non-null to hash.
        return this.operand.hashCode() + (this.op.hashCode() * 31);
    }

    public final String toString() {
        return "Unary(op=" + this.op + ", operand=" + this.operand + ")";
    }
}
