package workflow3;

/** A node of a workflow expression tree: Literal, PathReference, UnaryOperation or BinaryExpression. */
public sealed interface Expression permits Literal, PathReference, UnaryOperation, BinaryExpression {
}
