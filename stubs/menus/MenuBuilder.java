/** Stands for Compose foundation's TextContextMenuBuilderScope (stand-in: items, the components added in order; refresh() is its separator()). */
package menus;

import scatter.ObjectList;

public class MenuBuilder {
    public final ObjectList items = new ObjectList();

    /** Adds a separator (the builder's separator(), which a text field's menu puts before and after its items). */
    public void refresh() {
        items.add(contextmenu.ContextMenuSeparator.INSTANCE);
    }
}
