/*
 * Lists tabs as a raw ArrayList together with the active tab id. equals uses ArrayList.equals,
 * which compares elements pairwise in order, so the same tabs in a different order are unequal.
 * hashCode depends on that order too.
 */
package app.browser;

import ee.l_2;
import java.util.ArrayList;

public final class TabListOutcome implements BrowserOutcome {
    public final ArrayList tabs;
    public final String activeTabId;

    public TabListOutcome(String activeTabId, ArrayList tabs) {
        l_2.i("activeTabId", activeTabId);
        this.tabs = tabs;
        this.activeTabId = activeTabId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TabListOutcome) {
                TabListOutcome other = (TabListOutcome)obj;
                if (this.tabs.equals(other.tabs)) {
                    return l_2.e(this.activeTabId, other.activeTabId);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // tabs must be non-null to hash or compare.
        return this.activeTabId.hashCode() + this.tabs.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "TabsListOutcome(tabs=" + this.tabs + ", activeTabId=" + this.activeTabId + ")";
    }
}
