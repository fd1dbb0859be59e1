/*
 * Holds one web load state: epoch, origin, load URL and id, an authenticated-entry flag, a web
 * generation, and a restore path, flag and request. copy derives a new state from an old one under
 * a bit mask, and equals, hashCode and toString each cover all nine fields.
 */
package app.download;

public final class WebState implements WebEvent {
    public final long epoch;
    public final String origin;
    public final String loadUrl;
    public final long loadId;
    public final boolean authenticatedEntry;
    public final long webGeneration;
    public final String restoredPath;
    public final boolean restoreApplied;
    public final RestoreRequest restoreRequest;

    /**
     * Only loadUrl is checked. restoredPath and restoreRequest may be null, and hashCode counts
     * either as 0.
     */
    public WebState(long epoch, String origin, String loadUrl, long loadId, boolean authenticatedEntry, long webGeneration, String str, boolean restoreApplied, RestoreRequest restoreRequest) {
        ee.l_2.i("loadUrl", loadUrl);
        this.epoch = epoch;
        this.origin = origin;
        this.loadUrl = loadUrl;
        this.loadId = loadId;
        this.authenticatedEntry = authenticatedEntry;
        this.webGeneration = webGeneration;
        this.restoredPath = str;
        this.restoreApplied = restoreApplied;
        this.restoreRequest = restoreRequest;
    }

    // Set bits of i keep the source's value; cleared bits take the given one.
    public static WebState copy(WebState webState, String str, long j, boolean z, long j2, RestoreRequest restoreRequest, int i) {
        // epoch and origin are always taken from the source, because no mask bit overrides them;
        // the mask bits start at 4.
        long j3 = webState.epoch;
        String str2 = webState.origin;
        String loadUrl = (i & 4) != 0 ? webState.loadUrl : str;
        long loadId = (i & 8) != 0 ? webState.loadId : j;
        boolean authenticatedEntry = (i & 16) != 0 ? webState.authenticatedEntry : z;
        long webGeneration = (i & 32) != 0 ? webState.webGeneration : j2;
        // A cleared bit 64 yields null and a cleared bit 128 yields true, since neither has a
        // parameter. For example, i = 60 keeps loadUrl through webGeneration, nulls restoredPath,
        // sets restoreApplied and takes restoreRequest from the argument, while i = 508 copies
        // every field.
        String restoredPath = (i & 64) != 0 ? webState.restoredPath : null;
        boolean restoreApplied = (i & 128) != 0 ? webState.restoreApplied : true;
        RestoreRequest restoreRequest2 = (i & 256) != 0 ? webState.restoreRequest : restoreRequest;
        // The check runs after selection, so passing a null str with bit 4 cleared fails here.
        ee.l_2.i("loadUrl", loadUrl);
        return new WebState(j3, str2, loadUrl, loadId, authenticatedEntry, webGeneration, restoredPath, restoreApplied, restoreRequest2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebState)) {
            return false;
        }
        WebState webState = (WebState) obj;
        if (this.epoch != webState.epoch) {
            return false;
        }
        if (!ee.l_2.e(this.origin, webState.origin)) {
            return false;
        }
        if (!ee.l_2.e(this.loadUrl, webState.loadUrl)) {
            return false;
        }
        if (this.loadId != webState.loadId) {
            return false;
        }
        if (this.authenticatedEntry != webState.authenticatedEntry) {
            return false;
        }
        if (this.webGeneration != webState.webGeneration) {
            return false;
        }
        if (!ee.l_2.e(this.restoredPath, webState.restoredPath)) {
            return false;
        }
        if (this.restoreApplied != webState.restoreApplied) {
            return false;
        }
        return ee.l_2.e(this.restoreRequest, webState.restoreRequest);
    }

    public final int hashCode() {
        // The helpers fold each field with a factor of 31 in declaration order, so equal states
        // hash alike.
        int d = l.e0_2.d(l.e0_2.d(Long.hashCode(this.epoch) * 31, 31, this.origin), 31, this.loadUrl);
        int e = l.e0_2.e(l.e0_2.f(this.loadId, d, 31), 31, this.authenticatedEntry);
        int f = l.e0_2.f(this.webGeneration, e, 31);
        String str = this.restoredPath;
        int e2 = l.e0_2.e((f + (str == null ? 0 : str.hashCode())) * 31, 31, this.restoreApplied);
        RestoreRequest restoreRequest = this.restoreRequest;
        return e2 + (restoreRequest != null ? restoreRequest.hashCode() : 0);
    }

    public final String toString() {
        // origin is rendered through Origin.describe rather than printed raw.
        String originText = Origin.describe(this.origin);
        // The printed origin can differ from the raw field value that equals compares.
        StringBuilder buildLong = j9.g.k(this.epoch, "Web(epoch=", ", origin=", originText);
        l.e0_2.B(buildLong, ", loadUrl=", this.loadUrl, ", loadId=");
        buildLong.append(this.loadId);
        buildLong.append(", authenticatedEntry=");
        buildLong.append(this.authenticatedEntry);
        a7.e_2.u(this.webGeneration, ", webGeneration=", ", restoredPath=", buildLong);
        vk.x_2.n(this.restoredPath, ", restoreApplied=", ", restoreRequest=", buildLong, this.restoreApplied);
        buildLong.append(this.restoreRequest);
        buildLong.append(")");
        return buildLong.toString();
    }
}
