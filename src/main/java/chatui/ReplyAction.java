package chatui;

/**
 * What the user asked for on an assistant reply (ChatActionHandler opcode 10): regenerate it
 * (RegenerateReply) or act on the active session with a value (SessionReplyAction). No other kind.
 */
public abstract class ReplyAction {
    ReplyAction() {
    }
}
