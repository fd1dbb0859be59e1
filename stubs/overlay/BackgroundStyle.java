/** Stands for Compose foundation's TextContextMenuData under the name AgentComposables.renderBackground takes (extends contextmenu.ContextMenuData). */
package overlay;

import java.util.List;

public class BackgroundStyle extends contextmenu.ContextMenuData {
    public BackgroundStyle(List items) {
        super(items);
    }
}
