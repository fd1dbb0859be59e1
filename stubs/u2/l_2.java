/** Stands for Compose's LinkAnnotation.Url under its short name (stand-in): the url a and its listener. */
package u2;

public final class l_2 {
    public final String a;
    public final Object styles;
    public final Object listener;

    public l_2(String url, Object styles, Object listener) {
        this.a = url;
        this.styles = styles;
        this.listener = listener;
    }

    /** LinkAnnotation.Url(url) with a default mask. */
    public l_2(String url, Object styles, int mask) {
        this(url, (mask & 2) != 0 ? null : styles, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a.equals(this.a) && java.util.Objects.equals(((l_2) other).listener, this.listener);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }
}
