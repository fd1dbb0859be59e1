/*
 * Navigation decision that permits a URL. It stores the URL, passes it to l_2.i with its name on
 * construction, and bases equality, hashing and its Allow(url=...) text on that URL alone.
 */
package app.browser;

import app.runtime3.StringFormatter;
import ee.l_2;

public final class AllowDecision implements NavigationDecision {
    public final String url;

    public AllowDecision(String url) {
        l_2.i("url", url);
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllowDecision)) {
            return false;
        }
        AllowDecision other = (AllowDecision)obj;
        return l_2.e(this.url, other.url);
    }

    @Override
    public int hashCode() {
        // Calls url.hashCode() directly, so url must be non-null here.
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return StringFormatter.formatWrapped("Allow(url=", this.url, ")");
    }
}
