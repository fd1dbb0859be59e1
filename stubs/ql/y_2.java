/** Stands for OkHttp's MediaType.Companion (l = get(text); hands on to okhttp3.MediaType). */
package ql;

public class y_2 {
    protected y_2() {
    }

    /** get(text): the media type, or IllegalArgumentException when text is none. */
    public static uh.MediaType l(String text) {
        return new uh.MediaType(okhttp3.MediaType.get(text));
    }
}
