package chatui;

/**
 * An event of the chat side panel that ChatActionHandler hands to the view model as it is
 * (ChatPanelActions.handle). Its kinds extend this class.
 */
public abstract class ChatPanelEvent {
}
