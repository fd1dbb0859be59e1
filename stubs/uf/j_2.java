/** Stands for OkHttp's Request.Builder (hands on to okhttp3.Request.Builder; A = url, i = get, n = header, e = addHeader, r = method, g = build; the fields X url, s_3 method, Z body, Y headers builder and o0 tags are Request.newBuilder's copy, applied by g). */
package uf;

public class j_2 {
    public final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public j_2() {
    }

    /** Request.newBuilder's copy of a request (AgentTaskController.toBuilder sets them); g applies the set ones. */
    public uh.l_2 X;
    public String s_3;
    public Object Z;
    public okhttp3.Headers.Builder Y;
    public java.util.Map<Object, Object> o0;

    /** With an unused flag, as Request.newBuilder builds it. */
    public j_2(boolean unused) {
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
        if (X != null) {
            builder.url(X.url);
        }
        if (s_3 != null) {
            builder.method(s_3, Z instanceof uh.k_2 ? ((uh.k_2) Z).body : null);
        }
        if (Y != null) {
            builder.headers(Y.build());
        }
        if (o0 != null) {
            for (java.util.Map.Entry<Object, Object> tag : o0.entrySet()) {
                builder.tag((Class<Object>) tag.getKey(), tag.getValue());
            }
        }
        return new bi.g(builder.build());
    }
}
