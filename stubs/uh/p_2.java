/** Stands for OkHttp's OkHttpClient (hands on to okhttp3.OkHttpClient; a() = newBuilder). */
package uh;

public class p_2 {
    public final okhttp3.OkHttpClient client;

    public p_2(o_2 builder) {
        this.client = builder.build();
    }

    public p_2(okhttp3.OkHttpClient client) {
        this.client = client;
    }

    /** A client with the library's defaults. */
    public p_2() {
        this(new okhttp3.OkHttpClient());
    }

    /** newBuilder(). */
    public o_2 a() {
        return new o_2(client.newBuilder());
    }
}
