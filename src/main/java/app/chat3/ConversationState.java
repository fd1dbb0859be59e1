package app.chat3;

/**
 * The conversation a chat send works on, as ChatSendContinuation's saved frame keeps it across a
 * suspension (its field context). Worked out from ChatSendContinuation alone: the frame only
 * stores the value and reads no member of it, and no first call of its suspend function
 * (AssistantSettingsKt.fetchWithCache) exists, so nothing more is known of it.
 */
public final class ConversationState {
}
