/** Stands for Compose foundation's text-classification context menu component (stand-in: the TextClassification and the index of its action, negative for the classification's own label, icon and intent). */
package contextmenu;

import android.view.textclassifier.TextClassification;

public final class TextClassificationItem extends ContextMenuComponent {
    public final TextClassification classification;
    public final int actionIndex;

    public TextClassificationItem(Object key, TextClassification classification, int actionIndex) {
        super(key);
        this.classification = classification;
        this.actionIndex = actionIndex;
    }
}
