/*
 * Holds a single url and compares it through ee.l_2.e. hashCode reads url directly, so a null url
 * throws there.
 */
package app.download;

public final class ExternalFallback {
    public final String url;

    public ExternalFallback(String str) {
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalFallback)) {
            return false;
        }
        return ee.l_2.e(this.url, ((ExternalFallback) obj).url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        // The printed label is FallbackExternal, not the class name.
        return s.z_2.j("FallbackExternal(url=", this.url, ")");
    }
}
