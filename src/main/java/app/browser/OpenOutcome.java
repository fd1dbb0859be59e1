/*
 * Holds the result of an open call as a BrowserOutcome: the tab id, url, title, page generation,
 * load state and a ready flag. The constructor passes tabId, url, title and loadState, each with
 * its name, to l_2.i. equals covers all six fields. hashCode and toString also include a fixed
 * hint that is not stored, so that part is the same for every instance.
 */
package app.browser;

import ee.l_2;

import hashing.HashUtils;

import app.localapi.Utils;

public final class OpenOutcome implements BrowserOutcome {
    public final String tabId;
    public final String url;
    public final String title;
    public final long pageGeneration;
    public final LoadState loadState;
    public final boolean ready;

    public OpenOutcome(
            String tabId,
            String url,
            String title,
            long pageGeneration,
            LoadState loadState,
            boolean ready) {
        l_2.i("tabId", tabId);
        l_2.i("url", url);
        l_2.i("title", title);
        l_2.i("loadState", loadState);
        this.tabId = tabId;
        this.url = url;
        this.title = title;
        this.pageGeneration = pageGeneration;
        this.loadState = loadState;
        this.ready = ready;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenOutcome) {
                OpenOutcome that = (OpenOutcome) other;
                if (l_2.e(tabId, that.tabId)
                        && l_2.e(url, that.url)
                        && l_2.e(title, that.title)
                        && pageGeneration == that.pageGeneration
                        && loadState == that.loadState
                        && ready == that.ready) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = tabId.hashCode() * 31;
        result = HashUtils.hashString(HashUtils.hashString(result, 31, url), 31, title);
        result = HashUtils.hashLong(pageGeneration, result, 31);
        result = (loadState.hashCode() + result) * 31;
        // The constant 690094030 is added after ready for every instance, so it shifts all hashes
        // by the same amount and keeps hashCode consistent with equals, which has no hint to
        // compare.
        return (Boolean.hashCode(ready) + result) * 31
                + 690094030;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.builderOf("OpenOutcome(tabId=", tabId, ", url=", url, ", title=");
        Utils.appendLong(pageGeneration, title, ", pageGeneration=", sb);
        sb.append(", loadState=");
        sb.append(loadState);
        sb.append(", ready=");
        sb.append(ready);
        sb.append(", hint=");
        // The hint text is a constant, not a field, so it appears in every string form but plays
        // no part in equality.
        sb.append("next: browser_snapshot (structure) or browser_find (one element)");
        sb.append(")");
        return sb.toString();
    }
}
