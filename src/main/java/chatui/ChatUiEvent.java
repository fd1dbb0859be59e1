package chatui;

/**
 * An event of the chat screen's UI that ChatActionHandler (opcode 5) hands to the view model as it
 * is; ChatProfileResolver decides what it does. Its kinds extend this class.
 */
public abstract class ChatUiEvent {
}
