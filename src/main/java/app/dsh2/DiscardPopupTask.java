package app.dsh2;

/**
 * How a DSH request offers tools to the model: not at all, through the engine's native tool
 * calling, or PROMPTED, described in the prompt and parsed back from the streamed text. Worked out
 * from MappedToolRequest (its tool mode beside the offered tool names) and ModelAdapter, which
 * parses tool calls from the stream only for PROMPTED.
 */
public enum DiscardPopupTask {
    NONE,
    NATIVE,
    PROMPTED
}
