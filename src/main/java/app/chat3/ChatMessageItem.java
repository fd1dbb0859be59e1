package app.chat3;

/**
 * A chat message as its bubble's effect reads it (app.importer.AgentSuspendTask kind 12, keyed on the message: a queued
 * message is made visible, and the thinking panel collapses once the message stops thinking). Nobody builds one yet,
 * so whether it is thinking stays abstract.
 */
public abstract class ChatMessageItem {
    public final MessageStatus status;

    protected ChatMessageItem(MessageStatus status) {
        this.status = status;
    }

    public abstract boolean isThinking();
}
