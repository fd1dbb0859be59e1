/** Stands for Compose foundation's TextContextMenuItem (stand-in: key, label, the leading icon's attribute/resource id (0: none) and onClick, run with the menu session). */
package contextmenu;

public class ContextMenuItem extends ContextMenuComponent {
    public final String label;
    public final int iconResId;
    public final Object onClick;

    public ContextMenuItem(Object key, String label, int iconResId, Object onClick) {
        super(key);
        this.label = label;
        this.iconResId = iconResId;
        this.onClick = onClick;
    }
}
