package com.ralbetro.mca;

/**
 * The other outcome of an app update check besides FetchedRelease: GitHub answered 304 Not
 * Modified for the If-None-Match etag, so the release seen last time still stands
 * (McaServiceHub.fetchLatestRelease). etag is the response's ETag, else the one sent; it may be
 * null.
 */
public final class ReleaseNotModified implements QnnRuntimeMarker {
    public final String etag;

    public ReleaseNotModified(String etag) {
        this.etag = etag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReleaseNotModified)) return false;
        return ee.l_2.e(this.etag, ((ReleaseNotModified) other).etag);
    }

    @Override
    public int hashCode() {
        return this.etag == null ? 0 : this.etag.hashCode();
    }

    @Override
    public String toString() {
        return "NotModified(etag=" + this.etag + ")";
    }
}
