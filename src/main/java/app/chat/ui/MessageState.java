package app.chat.ui;

/**
 * A chat message's item state, as app.ui.ComposeLambda's kind 0 holds it and hands it to its message item
 * composable. No caller in the tree reads a member of it or builds one yet, so it holds nothing of its own.
 */
public final class MessageState {
    public MessageState() {
    }
}
