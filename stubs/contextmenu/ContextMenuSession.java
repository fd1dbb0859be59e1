/** Stands for Compose foundation's TextContextMenuSession (stand-in: the shown text context menu; overlay.PopupState is the class). */
package contextmenu;

public interface ContextMenuSession {
}
