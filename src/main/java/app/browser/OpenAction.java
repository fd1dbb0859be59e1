/*
 * Action naming a url and whether to open it in a new tab. Both fields take part in equals.
 * hashCode is url.hashCode() * 31 plus Boolean.hashCode(newTab), which is 1231 for true and 1237
 * for false, so url must be non-null to hash.
 */
package app.browser;

import ee.l_2;

public final class OpenAction implements Action {
    public final String url;
    public final boolean newTab;

    public OpenAction(String url, boolean newTab) {
        this.url = url;
        this.newTab = newTab;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAction)) {
            return false;
        }
        OpenAction other = (OpenAction)obj;
        return l_2.e(this.url, other.url) && this.newTab == other.newTab;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.newTab) + this.url.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "Open(url=" + this.url + ", newTab=" + this.newTab + ")";
    }
}
