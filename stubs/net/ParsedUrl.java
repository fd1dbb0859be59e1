/** Stands for OkHttp's HttpUrl under the name net.ParsedUrl (extends uh.l_2, which hands on to okhttp3.HttpUrl; host and scheme = the URL's). */
package net;

public class ParsedUrl extends uh.l_2 {
    public final String host;
    public final String scheme;

    public ParsedUrl(okhttp3.HttpUrl url) {
        super(url);
        this.host = url.host();
        this.scheme = url.scheme();
    }
}
