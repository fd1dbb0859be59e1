/** Stands for Compose foundation's Selectable under the name selection.SelectableItem (extends app.chat.ui.Selectable). */
package selection;

public class SelectableItem extends app.chat.ui.Selectable {
    public SelectableItem(long key, app.settings.TextValue text) {
        super(key, text);
    }
}
