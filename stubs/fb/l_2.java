/** Stands for OkHttp's HttpUrl.Builder (hands on to okhttp3.HttpUrl.Builder; g(base, url) parses, a = addQueryParameter, b = build). */
package fb;

public class l_2 {
    private okhttp3.HttpUrl.Builder builder;

    public l_2() {
    }

    public l_2(okhttp3.HttpUrl.Builder builder) {
        this.builder = builder;
    }

    /** parse(base, input): throws IllegalArgumentException when input is no http(s) URL. */
    public l_2 g(uh.l_2 base, String input) {
        okhttp3.HttpUrl parsed = base == null ? okhttp3.HttpUrl.get(input) : base.url.resolve(input);
        if (parsed == null) throw new IllegalArgumentException("Invalid URL: " + input);
        this.builder = parsed.newBuilder();
        return this;
    }

    /** addQueryParameter(name, value). */
    public l_2 a(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }

    /** build(). */
    public uh.l_2 b() {
        return new uh.l_2(builder.build());
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
