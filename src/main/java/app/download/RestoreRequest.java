/*
 * Pairs an id with a URL to restore; equals requires both id and url to match, hashCode adds the
 * url hash to 31 times the Long hash of the id, and toString is built by Utils.buildLong with the
 * labels DshRestoreRequest(id= and , url=.
 */
package app.download;

import app.localapi.Utils;

public final class RestoreRequest {
    public final long id;
    public final String url;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreRequest)) {
            return false;
        }
        RestoreRequest that = (RestoreRequest) other;
        if (this.id != that.id) {
            return false;
        }
        return ee.l_2.e(this.url, that.url);
    }

    public int hashCode() {
        return this.url.hashCode() + (Long.hashCode(this.id) * 31);
    }

    public RestoreRequest(long id, String url) {
        this.id = id;
        this.url = url;
    }

    public String toString() {
        StringBuilder builder = Utils.buildLong(this.id, "DshRestoreRequest(id=", ", url=", this.url);
        builder.append(")");
        return builder.toString();
    }
}
