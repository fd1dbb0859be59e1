/*
 * A NavigationDecision carrying one url, equal to another when the urls match through ee.l_2.e.
 * The printed label is OpenExternally, and a null url makes hashCode throw.
 */
package app.download;

public final class OpenExternallyDecision implements NavigationDecision {
    public final String url;

    public OpenExternallyDecision(String str) {
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenExternallyDecision)) {
            return false;
        }
        return ee.l_2.e(this.url, ((OpenExternallyDecision) obj).url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return s.z_2.j("OpenExternally(url=", this.url, ")");
    }
}
