package com.ralbetro.mca;

/**
 * The rule an app update's download and each of its redirects must pass (RedirectGuardInterceptor
 * for the APK and its range parts, ApkUpdateDownloader before it starts): an https URL on one of
 * GitHub's release download hosts, as ReleaseUrlPolicy.isTrustedDownloadUrl decides.
 */
public final class TrustedUrls {
    private TrustedUrls() {
    }

    public static final boolean isTrusted(String url) {
        return ReleaseUrlPolicy.isTrustedDownloadUrl(url);
    }
}
