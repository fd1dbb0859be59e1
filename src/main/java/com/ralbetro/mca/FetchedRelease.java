/*
 * Immutable value holding a GitHubRelease together with the raw JSON text it came from and an
 * etag, with field-wise equality, hashing and printing.
 */
package com.ralbetro.mca;

public final class FetchedRelease implements QnnRuntimeMarker {
    public final GitHubRelease release;
    public final String rawJson;
    public final String etag;

    public FetchedRelease(GitHubRelease release, String rawJson, String etag) {
        this.release = release;
        this.rawJson = rawJson;
        this.etag = etag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FetchedRelease)) return false;
        FetchedRelease that = (FetchedRelease) other;
        if (!ee.l_2.e(this.release, that.release)) return false;
        if (!ee.l_2.e(this.rawJson, that.rawJson)) return false;
        if (!ee.l_2.e(this.etag, that.etag)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31; etag alone is null-guarded
        // and contributes 0 when absent.
        int h = this.release.hashCode();
        h = h * 31 + this.rawJson.hashCode();
        h = h * 31 + (this.etag == null ? 0 : this.etag.hashCode());
        return h;
    }

    @Override
    public String toString() {
        // The full rawJson body is printed, so this string grows with the size of the fetched
        // document.
        StringBuilder sb = new StringBuilder("Fetched(release=");
        sb.append(this.release);
        sb.append(", rawJson=");
        sb.append(this.rawJson);
        sb.append(", etag=");
        sb.append(this.etag);
        sb.append(")");
        return sb.toString();
    }
}
