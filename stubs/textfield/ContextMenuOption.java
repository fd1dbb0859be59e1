/** Stands for Compose foundation's TextContextMenuItems (stand-in: the text field menu's Autofill entry, the one the code names here: its key, title string and icon attribute, 0 for none). */
package textfield;

public enum ContextMenuOption {
    Autofill(new Object() {
        @Override
        public String toString() {
            return "AutofillKey";
        }
    }, android.R.string.autofill, 0);

    public final Object key;
    public final int titleRes;
    public final int iconAttr;

    ContextMenuOption(Object key, int titleRes, int iconAttr) {
        this.key = key;
        this.titleRes = titleRes;
        this.iconAttr = iconAttr;
    }
}
