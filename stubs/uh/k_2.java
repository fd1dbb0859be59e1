/**
 * Stands for OkHttp's RequestBody (hands on to okhttp3.RequestBody) and, under the same short name, OkHttp's
 * Headers (hands on to okhttp3.Headers: size, d = newBuilder, iterated as (name, value) pairs), which the shrinker
 * merged; AgentTaskController's request role reads it as the headers.
 */
package uh;

import java.util.Collections;
import java.util.Iterator;
import kotlin.Pair;

public class k_2 implements Iterable<Pair<String, String>> {
    public final okhttp3.RequestBody body;
    public final okhttp3.Headers headers;

    public k_2(okhttp3.RequestBody body) {
        this.body = body;
        this.headers = null;
    }

    public k_2(okhttp3.Headers headers) {
        this.body = null;
        this.headers = headers;
    }

    /** Headers.size(). */
    public int size() {
        return headers == null ? 0 : headers.size();
    }

    /** Headers.newBuilder(). */
    public okhttp3.Headers.Builder d() {
        return headers == null ? new okhttp3.Headers.Builder() : headers.newBuilder();
    }

    @Override
    public Iterator<Pair<String, String>> iterator() {
        if (headers == null) {
            return Collections.emptyIterator();
        }
        return headers.iterator();
    }
}
