package app.chat2;

/**
 * One item of a streamed model response (worked out from its implementers TextItem, ReasoningItem
 * and ToolCallDelta and from the readers that tell them apart): the interface they implement,
 * which is both the chat delta and the stream item the local API writes out. Declares no members.
 */
public interface StreamItem extends ChatDelta, streaming.StreamItem {
}
