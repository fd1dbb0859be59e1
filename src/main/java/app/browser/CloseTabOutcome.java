/*
 * Reports a closed browser tab: the closed tab id, a count, the active tab id and an optional new
 * tab id. The constructor passes closedTabId and activeTabId to l_2.i with their names; newTabId
 * gets no such call. All four fields drive equals and hashCode.
 */
package app.browser;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import ee.l_2;
import util.HashUtils;

public final class CloseTabOutcome implements BrowserOutcome {
    public final String closedTabId;
    public final int count;
    public final String activeTabId;
    public final String newTabId;

    public CloseTabOutcome(String closedTabId, int count, String activeTabId, String newTabId) {
        l_2.i("closedTabId", closedTabId);
        l_2.i("activeTabId", activeTabId);
        this.closedTabId = closedTabId;
        this.count = count;
        this.activeTabId = activeTabId;
        this.newTabId = newTabId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseTabOutcome)) {
            return false;
        }
        CloseTabOutcome other = (CloseTabOutcome)obj;
        return l_2.e(this.closedTabId, other.closedTabId) && this.count == other.count && l_2.e(this.activeTabId, other.activeTabId) && l_2.e(this.newTabId, other.newTabId);
    }

    @Override
    public int hashCode() {
        int idHash = this.closedTabId.hashCode() * 0x1F;
        int fieldsHash = HashUtils.stringHash(ComposeUtilsKt.hashCombine(this.count, idHash, 0x1F), 0x1F, this.activeTabId);
        // A null newTabId adds 0. The final multiply by the odd number 31 and the added constant
        // are one-to-one on int, so they add no collisions.
        return (fieldsHash + (this.newTabId == null ? 0 : this.newTabId.hashCode())) * 0x1F + 1365157264;
    }

    @Override
    public String toString() {
        // Prints under the name TabsCloseOutcome and ends with a fixed hint sentence rather than a
        // field.
        return StringFormatter.endWithStrings(StringFormatter.startWithInt(this.count, "TabsCloseOutcome(closedTabId=", this.closedTabId, ", count=", ", activeTabId="), this.activeTabId, ", newTabId=",
                this.newTabId, ", hint=the closed tab's WebView and refs were released)");
    }
}
