/*
 * Immutable record of a change to one browser node, holding the ref it concerns, a list of field
 * labels and the node itself, with value equality over all three.
 */
package app.browser;

import pd.MutableFileList;
import common.BooleanLabelAppender;
import ee.l_2;
import java.util.List;

public final class BrowserNodeChange {
    public final String ref;
    public final List<String> fields;
    public final BrowserNode node;

    public BrowserNodeChange(String ref, MutableFileList fields, BrowserNode node) {
        l_2.i("fields", fields);
        this.ref = ref;
        // The list is kept as given, not copied, so changes made through the caller's list show up
        // in this object.
        this.fields = fields;
        this.node = node;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BrowserNodeChange)) {
            return false;
        }
        BrowserNodeChange browserNodeChange = (BrowserNodeChange)object;
        if (!l_2.e(this.ref, browserNodeChange.ref)) {
            return false;
        }
        if (!l_2.e(this.fields, browserNodeChange.fields)) {
            return false;
        }
        return l_2.e(this.node, browserNodeChange.node);
    }

    public int hashCode() {
        // Both node and ref are dereferenced here, so each must be non-null for hashing.
        return this.node.hashCode() + BooleanLabelAppender.hashList(this.ref.hashCode() * 31, 31, this.fields);
    }

    public String toString() {
        return "DshBrowserNodeChange(ref=" + this.ref + ", fields=" + this.fields + ", node=" + this.node + ")";
    }
}
