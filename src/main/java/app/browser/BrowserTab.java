/*
 * Describes one open browser tab as an immutable value: its id, two generation counters, url,
 * title, load state, and whether a snapshot exists for it. The constructor passes each of the four
 * object fields, with its name, to l_2.i before storing it. equals, hashCode and toString all
 * cover the seven fields.
 */
package app.browser;

import ee.l_2;

import hashing.HashUtils;

import app.chat3.ComposeUtilsKt;

import app.tasks.Formatter;

import pointer.icon.StringBuilderUtils;

/** One open browser tab. */
public final class BrowserTab {
    public final String id;
    /**
     * The two counters are kept apart, and equality needs both to match, so two tabs with the same
     * url but a different pageGeneration are different values.
     */
    public final long pageGeneration;
    public final long navigationGeneration;
    public final String url;
    public final String title;
    public final LoadState loadState;
    /** Whether this tab has a snapshot. */
    public final boolean hasSnapshot;

    public BrowserTab(
            String id,
            long pageGeneration,
            long navigationGeneration,
            String url,
            String title,
            LoadState loadState,
            boolean hasSnapshot) {
        l_2.i("id", id);
        l_2.i("url", url);
        l_2.i("title", title);
        l_2.i("loadState", loadState);
        this.id = id;
        this.pageGeneration = pageGeneration;
        this.navigationGeneration = navigationGeneration;
        this.url = url;
        this.title = title;
        this.loadState = loadState;
        this.hasSnapshot = hasSnapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BrowserTab) {
                BrowserTab that = (BrowserTab) other;
                // The strings go through l_2.e, loadState is compared by reference, and every one
                // of the seven fields must match.
                if (l_2.e(id, that.id)
                        && pageGeneration == that.pageGeneration
                        && navigationGeneration == that.navigationGeneration
                        && l_2.e(url, that.url)
                        && l_2.e(title, that.title)
                        && loadState == that.loadState
                        && hasSnapshot == that.hasSnapshot) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, with multiplier 31, which keeps
        // hashCode consistent with equals.
        int result = id.hashCode() * 31;
        result = HashUtils.hashLong(pageGeneration, result, 31);
        result = HashUtils.hashLong(navigationGeneration, result, 31);
        result = HashUtils.hashString(HashUtils.hashString(result, 31, url), 31, title);
        result = (loadState.hashCode() + result) * 31;
        return Boolean.hashCode(hasSnapshot) + result;
    }

    @Override
    public final String toString() {
        // Produces text of the form DshBrowserTab(id=..., pageGeneration=..., ...) through shared
        // append helpers, ending with loadState and hasSnapshot.
        StringBuilder sb = ComposeUtilsKt.builderWithLong(pageGeneration, "DshBrowserTab(id=", id, ", pageGeneration=");
        Formatter.appendLongBetween(navigationGeneration, ", navigationGeneration=", ", url=", sb);
        StringBuilderUtils.appendAll(sb, url, ", title=", title, ", loadState=");
        sb.append(loadState);
        sb.append(", hasSnapshot=");
        sb.append(hasSnapshot);
        sb.append(")");
        return sb.toString();
    }
}
