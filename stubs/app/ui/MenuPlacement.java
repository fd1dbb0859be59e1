/** Stands for Compose foundation's TextContextMenuItems under the name app.ui.MenuPlacement (the Autofill entry; its key, title and icon are textfield.ContextMenuOption.Autofill's). */
package app.ui;

public enum MenuPlacement {
    Autofill(textfield.ContextMenuOption.Autofill.key, textfield.ContextMenuOption.Autofill.titleRes, textfield.ContextMenuOption.Autofill.iconAttr);

    public final Object key;
    public final int titleRes;
    public final int iconAttr;

    MenuPlacement(Object key, int titleRes, int iconAttr) {
        this.key = key;
        this.titleRes = titleRes;
        this.iconAttr = iconAttr;
    }
}
