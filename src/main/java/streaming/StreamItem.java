package streaming;

/**
 * One item of a streamed model response, under the name the local API's chunk writer reads it by
 * (app.agent2.StateReducer): text, reasoning or a tool-call delta (app.chat2's TextItem,
 * ReasoningItem and ToolCallDelta, through app.chat2.StreamItem). Declares no members.
 */
public interface StreamItem {
}
