package za;

/**
 * A user message as app.chat3.ConversationScreenContent holds it: it is only kept and handed on
 * to AssistantSettingsKt.renderUserMessage, which reads no member of it, so it carries none.
 */
public final class s_2 {
}
