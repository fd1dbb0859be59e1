/** Stands for Compose foundation's TextContextMenuBuilderScope under the name menu.CompletionChannel (extends contextmenu.CompletionChannel, in the line menus.MenuBuilder starts; contextmenu.MenuScope extends it). */
package menu;

public class CompletionChannel extends contextmenu.CompletionChannel {
}
