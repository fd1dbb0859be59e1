/**
 * Stands for Compose foundation's Selectable (stand-in): key = selectableId, the text it shows and where it is laid
 * out (selection.SelectableItem extends it; the registry keeps those).
 */
package app.chat.ui;

public class Selectable {
    public final long key;
    public app.settings.TextValue text;
    /** layoutCoordinates: null until placed. */
    public layoutinfo.Coordinates layoutCoordinates;

    public Selectable(long key, app.settings.TextValue text) {
        this.key = key;
        this.text = text;
    }

    /** getText. */
    public app.settings.TextValue getText() {
        return text;
    }

    /** getLayoutCoordinates. */
    public layoutinfo.Coordinates coordinates() {
        return layoutCoordinates;
    }
}
