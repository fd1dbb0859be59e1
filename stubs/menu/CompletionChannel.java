/** Stands for Compose foundation's TextContextMenuBuilderScope under the name menu.CompletionChannel (extends contextmenu.CompletionChannel, the last of the line menus.MenuBuilder starts, so one builder passes under every name). */
package menu;

public class CompletionChannel extends contextmenu.CompletionChannel {
}
