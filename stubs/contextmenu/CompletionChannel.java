/** Stands for Compose foundation's TextContextMenuBuilderScope under the name contextmenu.CompletionChannel (extends completion.CompletionChannel). */
package contextmenu;

public class CompletionChannel extends completion.CompletionChannel {
}
