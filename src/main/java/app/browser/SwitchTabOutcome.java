/*
 * Reports a switch of the active tab: the tab id, its url, title and LoadState, a page generation
 * number, whether a snapshot exists, and a count. Before storing anything, the constructor hands
 * the four object fields to l_2.i with their names. equals and hashCode use all seven fields.
 * toString appends a fixed hint that each tab has its own refs and generation.
 */
package app.browser;

import app.runtime3.StringFormatter;
import ee.l_2;
import util.HashUtils;

public final class SwitchTabOutcome implements BrowserOutcome {
    public final String activeTabId;
    public final String url;
    public final String title;
    public final LoadState loadState;
    public final long pageGeneration;
    public final boolean hasSnapshot;
    public final int count;

    public SwitchTabOutcome(String activeTabId, String url, String title, LoadState loadState, long pageGeneration, boolean hasSnapshot, int count) {
        l_2.i("activeTabId", activeTabId);
        l_2.i("url", url);
        l_2.i("title", title);
        l_2.i("loadState", loadState);
        this.activeTabId = activeTabId;
        this.url = url;
        this.title = title;
        this.loadState = loadState;
        this.pageGeneration = pageGeneration;
        this.hasSnapshot = hasSnapshot;
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SwitchTabOutcome) {
                SwitchTabOutcome other = (SwitchTabOutcome)obj;
                // loadState is compared by reference, and the long, the flag and the count by
                // value; the three strings go through l_2.e.
                if (l_2.e(this.activeTabId, other.activeTabId) && l_2.e(this.url, other.url) && l_2.e(this.title, other.title) && this.loadState == other.loadState && this.pageGeneration == other.pageGeneration && this.hasSnapshot == other.hasSnapshot && this.count == other.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds activeTabId, url, title, loadState, pageGeneration, hasSnapshot and count in
        // declaration order with multiplier 31. The last multiply and the constant apply to every
        // instance alike.
        return (Integer.hashCode(this.count) + HashUtils.mixBoolean(HashUtils.mixLong(this.pageGeneration, (this.loadState.hashCode() + HashUtils.stringHash(HashUtils.stringHash(this.activeTabId.hashCode() * 0x1F, 0x1F, this.url), 0x1F, this.title)) * 0x1F, 0x1F), 0x1F, this.hasSnapshot)) * 0x1F - 442913918;
    }

    @Override
    public String toString() {
        // Prints under the name TabsSwitchOutcome.
        StringBuilder sb = HashUtils.startFields("TabsSwitchOutcome(activeTabId=", this.activeTabId, ", url=", this.url, ", title=");
        sb.append(this.title);
        sb.append(", loadState=");
        sb.append(this.loadState);
        sb.append(", pageGeneration=");
        sb.append(this.pageGeneration);
        sb.append(", hasSnapshot=");
        sb.append(this.hasSnapshot);
        return StringFormatter.endWithInt(sb, ", count=", this.count, ", hint=the tab has its own refs and generation; take a snapshot if you need element refs)");
    }
}
