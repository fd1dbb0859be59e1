/** Stands for Compose foundation's text context menu session under the name AgentComposables.renderBackground takes (stand-in; implements contextmenu.ContextMenuSession). */
package overlay;

public class PopupState implements contextmenu.ContextMenuSession {
}
