/** Stands for Compose foundation's text context menu session under the name AgentComposables.renderBackground takes (stand-in; implements contextmenu.ContextMenuSession): close() ends it (closed). */
package overlay;

public class PopupState implements contextmenu.ContextMenuSession {
    /** Whether the session was closed (the menu dismissed). */
    public boolean closed;

    /** TextContextMenuSession.close(): the menu is dismissed. */
    public void close() {
        this.closed = true;
    }
}
