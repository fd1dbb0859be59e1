/** Stands for OkHttp's MediaType (hands on to okhttp3.MediaType; a = the media type string, c = the type/subtype pattern). */
package uh;

public class n_2 {
    public static final java.util.regex.Pattern c = java.util.regex.Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final okhttp3.MediaType type;
    public final String a;

    public n_2(okhttp3.MediaType type) {
        this.type = type;
        this.a = type.toString();
    }

    @Override
    public String toString() {
        return a;
    }
}
