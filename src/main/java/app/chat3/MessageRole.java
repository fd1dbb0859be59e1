package app.chat3;

import java.util.List;

/** Whose chat background is meant: the assistant's, the current session's, or the global one. parse splits a message's markdown into blocks. */
public enum MessageRole {
    ASSISTANT,
    SESSION,
    GLOBAL;

    public static List<MarkdownBlock> parse(String text) {
        return BlockSplitter.split(text);
    }
}
