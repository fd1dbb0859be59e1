package app.agent.ui2;

import app.agent4.ChatMessage;
import app.agent4.MessageAction;

/** A message action a chat screen reports: the message, the action and its kind (androidx.compose.runtime.g0_2 body 22 reports kind 0). */
public final class MessageEvent {
    public final ChatMessage message;
    public final MessageAction action;
    public final int kind;

    public MessageEvent(ChatMessage message, MessageAction action, int kind) {
        this.message = message;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "MessageEvent(message=" + this.message + ", action=" + this.action + ", kind=" + this.kind + ")";
    }
}
