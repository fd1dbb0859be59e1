/*
 * Holds the data for one web-search diagnostic source. The constructor passes title, url, snippet
 * and provider to ee.l_2.i with their names, but stores trustLabel and hostLabel without that
 * call. equals compares all six fields with ee.l_2.e, and hashCode and toString use the same six,
 * with toString labelled WebSearchDiagnosticSourceUiItem.
 */
package app.settings2;

public final class WebSearchDiagnosticItem {

    public final String hostLabel;

    public final String provider;

    public final String snippet;

    public final String title;

    public final String trustLabel;

    public final String url;

    /**
     * The parameter order is title, url, snippet, provider, trustLabel, hostLabel, which differs
     * from the order the fields are declared in.
     */
    public WebSearchDiagnosticItem(String title, String url, String snippet, String provider, String trustLabel, String hostLabel) {
        ee.l_2.i("title", title);
        ee.l_2.i("url", url);
        ee.l_2.i("snippet", snippet);
        ee.l_2.i("provider", provider);
        this.title = title;
        this.url = url;
        this.snippet = snippet;
        this.provider = provider;
        this.trustLabel = trustLabel;
        this.hostLabel = hostLabel;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSearchDiagnosticItem)) {
            return false;
        }
        // The six fields are compared in constructor order, and the first one that differs returns
        // false.
        WebSearchDiagnosticItem item = (WebSearchDiagnosticItem) other;
        if (!ee.l_2.e(this.title, item.title)) {
            return false;
        }
        if (!ee.l_2.e(this.url, item.url)) {
            return false;
        }
        if (!ee.l_2.e(this.snippet, item.snippet)) {
            return false;
        }
        if (!ee.l_2.e(this.provider, item.provider)) {
            return false;
        }
        if (!ee.l_2.e(this.trustLabel, item.trustLabel)) {
            return false;
        }
        if (!ee.l_2.e(this.hostLabel, item.hostLabel)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // hostLabel.hashCode() is called directly, so a null hostLabel makes this throw
        // NullPointerException. The other five fields are chained from title with a multiplier of
        // 31.
        return this.hostLabel.hashCode() + l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d(this.title.hashCode() * 31, 31, this.url), 31, this.snippet), 31, this.provider), 31, this.trustLabel);
    }
    @Override
    public final String toString() {
        // The label pieces name the six fields in constructor order, starting with
        // 'WebSearchDiagnosticSourceUiItem(title='.
        StringBuilder stringBuilderV = l.e0_2.v("WebSearchDiagnosticSourceUiItem(title=", this.title, ", url=", this.url, ", snippet=");
        d2.y_2.t(stringBuilderV, this.snippet, ", provider=", this.provider, ", trustLabel=");
        return s.z_2.n(stringBuilderV, this.trustLabel, ", hostLabel=", this.hostLabel, ")");
    }
}
