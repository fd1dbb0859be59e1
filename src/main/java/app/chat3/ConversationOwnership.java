package app.chat3;

/** BrowserTaskUpdates under the name the conversation's owner change uses (invalidate, sequence). */
public final class ConversationOwnership extends BrowserTaskUpdates {
    private ConversationOwnership() {
    }
}
