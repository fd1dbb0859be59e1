package chat;

/** The content of one memory entry: plain text, or a title with a body. */
public interface MemoryContent {
}
