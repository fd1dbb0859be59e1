/** Stands for OkHttp's OkHttpClient.Builder (hands on to okhttp3.OkHttpClient.Builder; b/c = connect/read timeout, a = write timeout in seconds, h/i = follow redirects / SSL redirects). */
package uh;

import java.util.concurrent.TimeUnit;

public class o_2 {
    public final okhttp3.OkHttpClient.Builder builder;
    /** followRedirects. */
    public boolean h = true;
    /** followSslRedirects. */
    public boolean i = true;
    /** retryOnConnectionFailure. */
    public boolean f = true;
    /**
     * The application interceptors. Entries must be okhttp3.Interceptor when the client is built; any
     * other entry makes build() fail rather than build a client without it.
     */
    public final java.util.List<Object> d = new java.util.ArrayList<>();

    public o_2() {
        this(new okhttp3.OkHttpClient.Builder());
    }

    public o_2(okhttp3.OkHttpClient.Builder builder) {
        this.builder = builder;
        okhttp3.OkHttpClient built = builder.build();
        this.h = built.followRedirects();
        this.i = built.followSslRedirects();
        this.f = built.retryOnConnectionFailure();
    }

    /** writeTimeout(seconds). */
    public o_2 a(long seconds) {
        builder.writeTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    /** connectTimeout(timeout, unit). */
    public o_2 b(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    /** readTimeout(timeout, unit). */
    public o_2 c(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    /** connectTimeout(timeout, unit) under its own name (WebSearchService's client). */
    public o_2 connectTimeout(long timeout, TimeUnit unit) {
        return b(timeout, unit);
    }

    /** readTimeout(timeout, unit) under its own name. */
    public o_2 readTimeout(long timeout, TimeUnit unit) {
        return c(timeout, unit);
    }

    /** writeTimeout(timeout, unit) under its own name. */
    public o_2 writeTimeout(long timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
        return this;
    }

    okhttp3.OkHttpClient build() {
        for (Object interceptor : d) {
            if (!(interceptor instanceof okhttp3.Interceptor)) {
                throw new IllegalStateException("Interceptor is not an okhttp3.Interceptor: " + interceptor);
            }
            builder.addInterceptor((okhttp3.Interceptor) interceptor);
        }
        d.clear();
        return builder.followRedirects(h).followSslRedirects(i).retryOnConnectionFailure(f).build();
    }
}
