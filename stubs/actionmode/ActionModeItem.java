/** Stands for Compose foundation's TextContextMenuItem under the name actionmode.ActionModeItem (extends contextmenu.ContextMenuItem). */
package actionmode;

public class ActionModeItem extends contextmenu.ContextMenuItem {
    public ActionModeItem(Object key, String label, int iconResId, Object onClick) {
        super(key, label, iconResId, onClick);
    }
}
