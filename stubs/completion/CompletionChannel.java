/** Stands for Compose foundation's TextContextMenuBuilderScope under the name completion.CompletionChannel (extends menus.MenuBuilder): menu = its items, flush() = separator(). */
package completion;

public class CompletionChannel extends menus.MenuBuilder {
    public final textui.MenuItemSink menu = new textui.MenuItemSink(items);

    public void flush() {
        refresh();
    }
}
