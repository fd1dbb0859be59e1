/*
 * Declares an empty final class implementing qe.Handler without adding members.
 */
package app.llm;

public final class NoOpHandler implements qe.Handler {
}
