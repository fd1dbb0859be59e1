/*
 * Holds the result of a navigation call as a BrowserOutcome: the nav operation, the resulting url,
 * title, page generation and load state, and a closed flag. It is an immutable value. The
 * constructor passes url, title and loadState, each with its name, to l_2.i, but does not pass
 * navOp. equals, hashCode and toString cover all six fields.
 */
package app.browser;

import ee.l_2;

import hashing.HashUtils;

import app.localapi.Utils;

public final class NavOutcome implements BrowserOutcome {
    /**
     * A CacheStore entry, the same type that parseCall resolves from args.op; equals compares it
     * by reference.
     */
    public final CacheStore navOp;
    public final String url;
    public final String title;
    public final long pageGeneration;
    public final LoadState loadState;
    public final boolean closed;

    public NavOutcome(
            CacheStore navOp,
            String url,
            String title,
            long pageGeneration,
            LoadState loadState,
            boolean closed) {
        l_2.i("url", url);
        l_2.i("title", title);
        l_2.i("loadState", loadState);
        this.navOp = navOp;
        this.url = url;
        this.title = title;
        this.pageGeneration = pageGeneration;
        this.loadState = loadState;
        this.closed = closed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NavOutcome) {
                NavOutcome that = (NavOutcome) other;
                if (navOp == that.navOp
                        && l_2.e(url, that.url)
                        && l_2.e(title, that.title)
                        && pageGeneration == that.pageGeneration
                        && loadState == that.loadState
                        && closed == that.closed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from navOp.hashCode(), so navOp must be set before an instance is hashed.
        int result = navOp.hashCode() * 31;
        result = HashUtils.hashString(HashUtils.hashString(result, 31, url), 31, title);
        result = HashUtils.hashLong(pageGeneration, result, 31);
        result = (loadState.hashCode() + result) * 31;
        return Boolean.hashCode(closed) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavOutcome(navOp=");
        sb.append(navOp);
        sb.append(", url=");
        sb.append(url);
        sb.append(", title=");
        Utils.appendLong(pageGeneration, title, ", pageGeneration=", sb);
        sb.append(", loadState=");
        sb.append(loadState);
        sb.append(", closed=");
        sb.append(closed);
        sb.append(")");
        return sb.toString();
    }
}
