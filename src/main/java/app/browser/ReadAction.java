/*
 * Action naming an optional ref and an optional tabId; either may be null. equals compares both
 * fields, and hashCode maps a null field to 0. For example, ref null and tabId "t" hash to 0 * 31
 * + "t".hashCode(), which is 116.
 */
package app.browser;

import app.tasks.Formatter;
import ee.l_2;

public final class ReadAction implements Action {
    public final String ref;
    public final String tabId;

    public ReadAction(String ref, String tabId) {
        this.ref = ref;
        this.tabId = tabId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadAction)) {
            return false;
        }
        ReadAction other = (ReadAction)obj;
        if(!l_2.e(this.ref, other.ref)) {
            return false;
        }
        return l_2.e(this.tabId, other.tabId);
    }

    @Override
    public int hashCode() {
        int refHash = this.ref == null ? 0 : this.ref.hashCode();
        return refHash * 0x1F + (this.tabId == null ? 0 : this.tabId.hashCode());
    }

    @Override
    public String toString() {
        return Formatter.formatStrings("Read(ref=", this.ref, ", tabId=", this.tabId, ")");
    }
}
