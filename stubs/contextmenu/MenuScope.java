/** Stands for Compose foundation's TextContextMenuBuilderScope under the name contextmenu.MenuScope (extends menu.CompletionChannel, now the last of the line menus.MenuBuilder starts: create the builder under this name). */
package contextmenu;

public class MenuScope extends menu.CompletionChannel {
}
