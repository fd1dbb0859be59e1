/** Stands for Compose foundation's TextContextMenuData (stand-in: items, the menu's components in order; overlay.BackgroundStyle extends it). */
package contextmenu;

import java.util.List;

public class ContextMenuData {
    public final List items;

    public ContextMenuData(List items) {
        this.items = items;
    }
}
