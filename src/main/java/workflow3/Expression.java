package workflow3;

/** A node of a workflow expression tree: Literal, Reference2, UnaryOperation or BinaryExpression. */
public sealed interface Expression permits Literal, Reference2, UnaryOperation, BinaryExpression {
}
