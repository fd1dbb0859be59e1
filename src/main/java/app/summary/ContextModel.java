package app.summary;

/**
 * The model a chat-context summary is made with, as the summarizeContext frame
 * (app.chat3.ContextSummaryContinuation) keeps it across a suspension. No caller reads a member
 * of it, so it only names the type.
 */
public interface ContextModel {
}
