/** Stands for the platform text context menu's scope Compose foundation fills from TextContextMenuData (stand-in: entries in order, each an Item of label, icon and click, or MenuEntries.SEPARATOR). */
package menu;

import java.util.ArrayList;
import java.util.List;

public class MenuScope {
    public final List entries = new ArrayList();

    /** item(label, leadingIcon, onClick) with its defaults mask, as the code calls it. */
    public static void addItem(MenuScope scope, Object label, Object icon, Object onClick, int defaults) {
        scope.entries.add(new Item(label, icon, onClick));
    }

    /** One entry: the label (a function giving the text), the icon (null: none) and the click. */
    public static final class Item {
        public final Object label;
        public final Object icon;
        public final Object onClick;

        public Item(Object label, Object icon, Object onClick) {
            this.label = label;
            this.icon = icon;
            this.onClick = onClick;
        }
    }
}
