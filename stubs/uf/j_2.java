/** Stands for OkHttp's Request.Builder (hands on to okhttp3.Request.Builder; A = url, i = get, n = header, e = addHeader, r = method, g = build). */
package uf;

public class j_2 {
    public final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public j_2() {
    }

    /** With an unused int, as the code builds it. */
    public j_2(int unused) {
    }

    /** url(url). */
    public j_2 A(String url) {
        builder.url(url);
        return this;
    }

    /** addHeader(name, value). */
    public j_2 e(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    /** get(). */
    public j_2 i() {
        builder.get();
        return this;
    }

    /** header(name, value). */
    public j_2 n(String name, String value) {
        builder.header(name, value);
        return this;
    }

    /** method(method, body). */
    public j_2 r(String method, uh.k_2 body) {
        builder.method(method, body == null ? null : body.body);
        return this;
    }

    /** build(). */
    public bi.g g() {
        return new bi.g(builder.build());
    }
}
