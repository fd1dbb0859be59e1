package app.ui2;

import androidx.compose.runtime.e1_2;

import java.util.ArrayList;
import java.util.List;

import nd.a0_2;

/**
 * The "show the other models" button's click (ModelListItem): the state holds the keys of the
 * expanded groups (ContentPart shows a group whole while its key is in the list), so a click
 * while expanded takes the group's key out and otherwise puts it in. Every kind toggles the same way.
 */
public final class OtherModelsToggle implements app.callbacks.ValueSupplier {
    public final int kind;
    public final String key;
    public final boolean expanded;
    public final e1_2 expandedKeys;

    public OtherModelsToggle(String key, boolean expanded, e1_2 expandedKeys, int kind) {
        this.kind = kind;
        this.key = key;
        this.expanded = expanded;
        this.expandedKeys = expandedKeys;
    }

    @Override
    public final Object b() {
        List keys = new ArrayList((List) this.expandedKeys.getValue());
        if (this.expanded) {
            keys.remove(this.key);
        } else if (!keys.contains(this.key)) {
            keys.add(this.key);
        }
        this.expandedKeys.setValue(keys);
        return a0_2.a;
    }
}
