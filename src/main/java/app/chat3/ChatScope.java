package app.chat3;

/** What a chat setting applies to: the current assistant, or the chat as a whole. */
public enum ChatScope {
    ASSISTANT,
    CHAT
}
