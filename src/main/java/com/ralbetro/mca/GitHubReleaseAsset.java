/*
 * Immutable description of one downloadable release asset: name, download URL, size in bytes, plus
 * a digest and an API URL that may be null. equals, hashCode and toString all cover the same five
 * fields.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import hashing.HashUtils;

public final class GitHubReleaseAsset {
    public final String name;
    public final String downloadUrl;
    public final long sizeBytes;
    public final String digest;
    public final String apiUrl;

    /**
     * Parameter order differs from field order: sizeBytes comes last here, after digest and
     * apiUrl.
     */
    public GitHubReleaseAsset(String name, String downloadUrl, String digest, String apiUrl, long sizeBytes) {
        ee.l_2.i("name", name);
        ee.l_2.i("downloadUrl", downloadUrl);
        this.name = name;
        this.downloadUrl = downloadUrl;
        this.sizeBytes = sizeBytes;
        this.digest = digest;
        this.apiUrl = apiUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GitHubReleaseAsset)) return false;
        GitHubReleaseAsset gitHubReleaseAsset = (GitHubReleaseAsset) other;
        if (!ee.l_2.e(this.name, gitHubReleaseAsset.name)) return false;
        if (!ee.l_2.e(this.downloadUrl, gitHubReleaseAsset.downloadUrl)) return false;
        // sizeBytes is a primitive long, so it is compared by value rather than through the
        // equality helper.
        if (this.sizeBytes != gitHubReleaseAsset.sizeBytes) return false;
        if (!ee.l_2.e(this.digest, gitHubReleaseAsset.digest)) return false;
        if (!ee.l_2.e(this.apiUrl, gitHubReleaseAsset.apiUrl)) return false;
        return true;
    }

    public final int hashCode() {
        // Starts from name*31, adds downloadUrl and then sizeBytes through HashUtils with
        // multiplier 31, then appends digest and apiUrl. A null digest or apiUrl contributes 0,
        // while name is dereferenced directly.
        int i = HashUtils.addStringHash(this.name.hashCode() * 31, 31, this.downloadUrl);
        int i2 = HashUtils.addLongHash(this.sizeBytes, i, 31);
        String str = this.digest;
        int hashCode = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.apiUrl;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder v = HashUtils.newBuilder("GitHubReleaseAsset(name=", this.name, ", downloadUrl=", this.downloadUrl, ", sizeBytes=");
        ComposeUtilsKt.appendLong(this.sizeBytes, ", digest=", this.digest, v);
        return HashUtils.finish(v, ", apiUrl=", this.apiUrl, ")");
    }
}
