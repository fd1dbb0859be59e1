/*
 * Immutable value holding a single URL, with equality, hashing and text form all derived from that
 * URL alone.
 */
package app.chat3;

import app.runtime3.StringFormatter;
import ee.Intrinsics;

public final class BrowserHistoryCommand {
    public final String url;

    public BrowserHistoryCommand(String str) {
        Intrinsics.i("url", str);
        this.url = str;
    }

    /**
     * Equality depends only on url, matching hashCode, which also uses url alone, so equal
     * commands always hash alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserHistoryCommand)) {
            return false;
        }
        return Intrinsics.e(this.url, ((BrowserHistoryCommand) obj).url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("BrowserHistoryCommand(url=", this.url, ")");
    }
}
