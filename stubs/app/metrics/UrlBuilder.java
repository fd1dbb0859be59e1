/** Stands for OkHttp's HttpUrl.Builder under the name app.metrics.UrlBuilder (extends fb.l_2, which hands on to okhttp3.HttpUrl.Builder; parse(base, url), build()). */
package app.metrics;

import net.ParsedUrl;

public class UrlBuilder extends fb.l_2 {
    public UrlBuilder() {
    }

    /** parse(base, input): throws IllegalArgumentException when input is no http(s) URL. */
    public UrlBuilder parse(ParsedUrl base, String input) {
        g(base, input);
        return this;
    }

    public ParsedUrl build() {
        return new ParsedUrl(b().url);
    }
}
