package workflow3;

/** What ExpressionParser made of a JSON expression: ParsedResult with the tree, or InvalidResult with a code and message. */
public interface ParseResult {
}
