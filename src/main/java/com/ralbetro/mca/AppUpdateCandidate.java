/*
 * Groups one update choice in final public fields: a GitHub release, its semantic version, the APK
 * asset, the checksum asset and the expected SHA-256 text. equals compares the five fields in
 * declaration order and stops at the first mismatch. hashCode folds them with multipliers of 31,
 * and toString lists them by name.
 */
package com.ralbetro.mca;

import ee.l_2;
import app.metadata.MetadataUtils;

public final class AppUpdateCandidate {
    public final GitHubRelease release;
    public final SemanticVersion version;
    public final GitHubReleaseAsset apkAsset;
    public final GitHubReleaseAsset checksumAsset;
    public final String expectedSha256;

    public AppUpdateCandidate(GitHubRelease release, SemanticVersion version, GitHubReleaseAsset apkAsset, GitHubReleaseAsset checksumAsset, String expectedSha256) {
        this.release = release;
        this.version = version;
        this.apkAsset = apkAsset;
        this.checksumAsset = checksumAsset;
        this.expectedSha256 = expectedSha256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Because the class is final, only AppUpdateCandidate instances pass this check and reach
        // the field comparisons.
        if (!(obj instanceof AppUpdateCandidate)) return false;
        AppUpdateCandidate updateCandidate = (AppUpdateCandidate) obj;
        if (!l_2.e(this.release, updateCandidate.release)) return false;
        if (!l_2.e(this.version, updateCandidate.version)) return false;
        if (!l_2.e(this.apkAsset, updateCandidate.apkAsset)) return false;
        if (!l_2.e(this.checksumAsset, updateCandidate.checksumAsset)) return false;
        return l_2.e(this.expectedSha256, updateCandidate.expectedSha256);
    }

    @Override
    public final int hashCode() {
        // release and version are dereferenced directly, so hashCode needs both to be non-null;
        // apkAsset, checksumAsset and expectedSha256 may be null and then add 0. Each field is
        // added to the running value, which is then multiplied by 31. The last field is added
        // without that final multiply, so the result is (((h(release)*31 + h(version))*31 +
        // h(apk))*31 + h(checksum))*31 + h(sha).
        int hashCode = ((this.release.hashCode() * 31) + this.version.hashCode()) * 31;
        GitHubReleaseAsset apkAsset = this.apkAsset;
        int withApk = (hashCode + (apkAsset != null ? apkAsset.hashCode() : 0)) * 31;
        GitHubReleaseAsset checksumAsset = this.checksumAsset;
        int withChecksum = (withApk + (checksumAsset != null ? checksumAsset.hashCode() : 0)) * 31;
        String expectedSha256 = this.expectedSha256;
        return withChecksum + (expectedSha256 != null ? expectedSha256.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return MetadataUtils.finishWith((new StringBuilder()).append("AppUpdateCandidate(release=").append(this.release).append(", version=").append(this.version).append(", apkAsset=").append(this.apkAsset).append(", checksumAsset=").append(this.checksumAsset).append(", expectedSha256="), this.expectedSha256, ")");
    }
}
