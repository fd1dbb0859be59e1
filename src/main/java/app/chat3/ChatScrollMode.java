package app.chat3;

/**
 * How the chat list scrolls: it follows new content, the user has scrolled away from the end, or a
 * saved position is being restored (the state a new ChatScrollIntentState starts in).
 */
public enum ChatScrollMode {
    Following,
    DetachedByUser,
    Restoring
}
