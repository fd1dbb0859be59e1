package conversation;

/**
 * The render settings a message list is drawn with (app.agent.ui.ScreenComposables kind 9 hands it to
 * AssistantSettingsKt.messageList). No member of it is read.
 */
public final class MessageRenderConfig {
}
