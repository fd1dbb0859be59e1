/*
 * Turns a release asset's API URL into the download location that the server announces in a
 * redirect, without following the redirect. Each request sends an octet-stream Accept header and a
 * fixed User-Agent. Only a 3xx answer with a Location header that ReleaseUrlPolicy accepts yields
 * a URL, and every other outcome gives null. The client comes either from the no-argument
 * constructor or from a base client chosen by variant.
 */
package com.ralbetro.mca;

import java.util.concurrent.TimeUnit;

public final class AssetRedirectResolver {
    public final int variant;
    public final uh.p_2 httpClient;

    /**
     * Variant 3 reuses baseClient unchanged. Every other variant, 2 included, builds a new client
     * from baseClient's builder after passing 180000 ms to c.
     */
    public AssetRedirectResolver(uh.p_2 baseClient, int variant) {
        this.variant = variant;
        switch (variant) {
            case 2: {
                uh.o_2 toBuilder = baseClient.a();
                toBuilder.c(180000L, TimeUnit.MILLISECONDS);
                this.httpClient = new uh.p_2(toBuilder);
                return;
            }
            case 3:
                this.httpClient = baseClient;
                return;
            default: {
                uh.o_2 toBuilder = baseClient.a();
                toBuilder.c(180000L, TimeUnit.MILLISECONDS);
                this.httpClient = new uh.p_2(toBuilder);
                return;
            }
        }
    }

    /**
     * Returns null at once when the asset has no API URL or ReleaseUrlPolicy.isTrustedApiUrl
     * rejects it, so no request is sent for such URLs.
     */
    public String resolveRedirectUrl(GitHubReleaseAsset gitHubReleaseAsset) throws java.io.IOException {
        String apiUrl = gitHubReleaseAsset.apiUrl;
        String redirectUrl = null;
        if (apiUrl != null) {
            if (!ReleaseUrlPolicy.isTrustedApiUrl(apiUrl)) {
                apiUrl = null;
            }
            if (apiUrl != null) {
                uf.j_2 httpOkhttpGetToBuilder = new uf.j_2(1);
                httpOkhttpGetToBuilder.A(apiUrl);
                httpOkhttpGetToBuilder.n("Accept", "application/octet-stream");
                httpOkhttpGetToBuilder.n("User-Agent", "MCA-App-Update");
                httpOkhttpGetToBuilder.i();
                bi.g httpOkhttpBuildRequest = httpOkhttpGetToBuilder.g();
                uh.p_2 client = this.httpClient;
                uh.s_2 httpEnqueue = new yh.h_2(client, httpOkhttpBuildRequest, false).f();
                try {
                    int status = httpEnqueue.Y;
                    // Only statuses 300 to 399 are read, so a 200 or a 404 gives null. The
                    // Location value is passed through ah.q_2.l1 and must also pass
                    // isTrustedDownloadUrl.
                    if (300 <= status && status < 400) {
                        String responseHeader = uh.s_2.a("Location", httpEnqueue);
                        if (responseHeader != null) {
                            String string = ah.q_2.l1(responseHeader).toString();
                            if (ReleaseUrlPolicy.isTrustedDownloadUrl(string)) {
                                redirectUrl = string;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // On failure the response and the throwable go to y0.a_2.e before the
                    // throwable propagates, so the close call below is not reached.
                    try {
                        throw th;
                    } finally {
                        y0.a_2.e(httpEnqueue, th);
                    }
                }
                httpEnqueue.close();
                return redirectUrl;
            }
        }
        return null;
    }

    /**
     * Sets variant 0 and builds its own client instead of deriving one. Only this constructor sets
     * h and i on the builder itself.
     */
    public AssetRedirectResolver() {
        variant = 0;
        ah.o_2 urlPattern = ReleaseUrlPolicy.urlPattern;
        uh.o_2 builder = new uh.o_2();
        // Redirects are not followed so that the Location header can be read.
        builder.h = false;
        builder.i = false;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b(10L, unit);
        builder.c(10L, unit);
        builder.a(15L);
        uh.p_2 client = new uh.p_2(builder);
        httpClient = client;
    }
}
