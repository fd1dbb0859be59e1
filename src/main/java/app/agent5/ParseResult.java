package app.agent5;

/** The outcome of parsing JSON text: ParsedValue with the tree, or ParseFailure with the reason. */
public interface ParseResult {
}
