/*
 * Reports a newly opened tab: its id, the active tab id, a count, the url, its LoadState and an
 * optional hint. Before storing anything, the constructor passes tabId, activeTabId, url and
 * loadState to l_2.i with their names; hint gets no such call. equals checks the fields in
 * declaration order and returns false at the first mismatch.
 */
package app.browser;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import util.HashUtils;

public final class NewTabOutcome implements BrowserOutcome {
    public final String tabId;
    public final String activeTabId;
    public final int count;
    public final String url;
    public final LoadState loadState;
    public final String hint;

    public NewTabOutcome(String tabId, String activeTabId, int count, String url, LoadState loadState, String hint) {
        l_2.i("tabId", tabId);
        l_2.i("activeTabId", activeTabId);
        l_2.i("url", url);
        l_2.i("loadState", loadState);
        this.tabId = tabId;
        this.activeTabId = activeTabId;
        this.count = count;
        this.url = url;
        this.loadState = loadState;
        this.hint = hint;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewTabOutcome)) {
            return false;
        }
        NewTabOutcome other = (NewTabOutcome)obj;
        if(!l_2.e(this.tabId, other.tabId)) {
            return false;
        }
        if(!l_2.e(this.activeTabId, other.activeTabId)) {
            return false;
        }
        if(this.count != other.count) {
            return false;
        }
        if(!l_2.e(this.url, other.url)) {
            return false;
        }
        // loadState is compared by reference.
        if(this.loadState != other.loadState) {
            return false;
        }
        return l_2.e(this.hint, other.hint);
    }

    @Override
    public int hashCode() {
        // Hashing folds tabId, activeTabId, count, url and loadState in declaration order,
        // multiplying by 31 between steps.
        int idsHash = HashUtils.stringHash(this.tabId.hashCode() * 0x1F, 0x1F, this.activeTabId);
        int urlHash = HashUtils.stringHash(ComposeUtilsKt.hashCombine(this.count, idsHash, 0x1F), 0x1F, this.url);
        int stateHash = (this.loadState.hashCode() + urlHash) * 0x1F;
        // hint is added last without a multiply, and a null hint adds 0.
        return stateHash + (this.hint == null ? 0 : this.hint.hashCode());
    }

    @Override
    public String toString() {
        // Prints under the name TabsNewOutcome, with the fields in declaration order.
        StringBuilder sb = HashUtils.startFields("TabsNewOutcome(tabId=", this.tabId, ", activeTabId=", this.activeTabId, ", count=");
        ComposeUtilsKt.appendInt(sb, this.count, ", url=", this.url, ", loadState=");
        sb.append(this.loadState);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(")");
        return sb.toString();
    }
}
