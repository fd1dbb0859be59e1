/*
 * A single-method contract that turns a ContextSummaryInput into a string.
 */
package app.inference;

public interface TextResolver {
    String resolve(ContextSummaryInput input);
}
