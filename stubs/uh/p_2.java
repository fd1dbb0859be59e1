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

    /** dispatcher (the field R8 names a; J() = executorService), as the agent runtime's teardown shuts it down. */
    public final DispatcherRef a = new DispatcherRef();

    /** connectionPool (the field R8 names s; m() = evictAll), as the agent runtime's teardown empties it. */
    public final PoolRef s = new PoolRef();

    /** The client's Dispatcher. */
    public final class DispatcherRef {
        /** executorService(). */
        public java.util.concurrent.ExecutorService J() {
            return client.dispatcher().executorService();
        }
    }

    /** The client's ConnectionPool. */
    public final class PoolRef {
        /** evictAll(). */
        public void m() {
            client.connectionPool().evictAll();
        }
    }
}
