package app.chat2;

/**
 * One delta of a streamed chat reply, under the name eb.LambdaDispatcher reads it by: text,
 * reasoning or a tool-call delta (TextItem, ReasoningItem, ToolCallDelta, through StreamItem).
 * Declares no members.
 */
public interface ChatDelta {
}
