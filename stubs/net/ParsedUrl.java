/** Stands for OkHttp's HttpUrl under the name net.ParsedUrl (extends uh.l_2, which hands on to okhttp3.HttpUrl; host = the URL's host). */
package net;

public class ParsedUrl extends uh.l_2 {
    public final String host;

    public ParsedUrl(okhttp3.HttpUrl url) {
        super(url);
        this.host = url.host();
    }
}
