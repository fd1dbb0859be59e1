/** Stands for a TextContextMenuBuilderScope's component list under the name textui.MenuItemSink (hands each item on to the builder's items, a scatter.ObjectList). */
package textui;

public class MenuItemSink {
    public final scatter.ObjectList items;

    public MenuItemSink(scatter.ObjectList items) {
        this.items = items;
    }

    public void add(Object item) {
        items.add(item);
    }
}
