package chat;

/**
 * A chat message's text style as com.ralbetro.mca.ProgressCallback kind 10 hands it to ChatViews.richText. No file builds that kind
 * or reads a member of it, so it has no members.
 */
public final class MessageStyle {
    private MessageStyle() {
    }
}
