/*
 * Immutable expression node that holds an operator and two operand expressions. Equality covers
 * all three parts, so two trees built the same way compare and hash alike.
 */
package workflow3;

import ee.Intrinsics;

public final class BinaryExpression implements Expression {
    public final BinaryOp operator;
    public final Expression left;
    public final Expression right;

    public BinaryExpression(BinaryOp binaryOp, Expression left, Expression right) {
        this.operator = binaryOp;
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BinaryExpression)) {
            return false;
        }
        BinaryExpression binaryExpression = (BinaryExpression) other;
        // Operators are compared by identity with ==. Both operands go through
        // Intrinsics.areEqual.
        return this.operator == binaryExpression.operator && Intrinsics.areEqual(this.left, binaryExpression.left) && Intrinsics.areEqual(this.right, binaryExpression.right);
    }

    @Override
    public final int hashCode() {
        // Computes operator*961 + left*31 + right in wrapping int arithmetic. For hashes 1, 2 and
        // 3 that gives 961 + 62 + 3 = 1026. A null field makes this throw.
        return this.right.hashCode() + ((this.left.hashCode() + (this.operator.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Binary(op=" + this.operator + ", left=" + this.left + ", right=" + this.right + ")";
    }
}
