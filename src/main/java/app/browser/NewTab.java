/*
 * A StepKind value carries a URL, a tab id and a front flag. Either string may be null, and
 * equals, hashCode and toString handle that case.
 */
package app.browser;

import app.localapi.Utils;
import util.HashUtils;

public final class NewTab implements StepKind {

    public final String tabId;
    public final boolean front;

    public final String url;

    public NewTab(String url, String tabId, boolean front) {
        this.url = url;
        this.front = front;
        this.tabId = tabId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewTab)) {
            return false;
        }
        NewTab newTab = (NewTab) obj;
        // Both strings are compared through ee.l_2.e rather than by calling equals on a field that
        // may be null.
        return ee.l_2.e(this.url, newTab.url) && this.front == newTab.front && ee.l_2.e(this.tabId, newTab.tabId);
    }

    @Override
    public int hashCode() {
        String url = this.url;
        // A null url adds 0 in place of its hash code, so hashing never dereferences a null field.
        int hash = HashUtils.combineBooleanHash((url == null ? 0 : url.hashCode()) * 31, 31, this.front);
        String tabId = this.tabId;
        // A null tabId likewise adds 0.
        return hash + (tabId != null ? tabId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = Utils.buildBool("TabsNew(url=", this.url, ", front=", this.front, ", tabId=");
        builder.append(this.tabId);
        builder.append(")");
        return builder.toString();
    }
}
