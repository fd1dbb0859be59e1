package chat;

/**
 * A request to copy a text (com.ralbetro.mca.ActionCallback kind 8 hands text to its copy callback while the sheet is
 * visible). Only that member is read; no file builds one yet.
 */
public final class ChatCopyRequest {
    public final String text;

    public ChatCopyRequest(String text) {
        this.text = text;
    }
}
