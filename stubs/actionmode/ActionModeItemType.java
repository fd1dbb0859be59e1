/** Stands for Compose foundation's TextContextMenuKeys under the name actionmode.ActionModeItemType (the keys of contextmenu.ContextMenuKeys). */
package actionmode;

public final class ActionModeItemType {
    public static final Object CUT = contextmenu.ContextMenuKeys.CUT;
    public static final Object COPY = contextmenu.ContextMenuKeys.COPY;
    public static final Object PASTE = contextmenu.ContextMenuKeys.PASTE;
    public static final Object SELECT_ALL = contextmenu.ContextMenuKeys.SELECT_ALL;

    private ActionModeItemType() {
    }
}
