/** Stands for Compose's LinkAnnotation.Url under its short name (stand-in; extends u2.m_2, LinkAnnotation): the url a, its styles b and its interaction listener c. */
package u2;

public final class l_2 extends m_2 {
    public final String a;
    public final k0_2 b;
    public final Object c;

    public l_2(String url, k0_2 styles, Object listener) {
        this.a = url;
        this.b = styles;
        this.c = listener;
    }

    /** Url(url, styles): no listener. */
    public l_2(String url, k0_2 styles) {
        this(url, styles, null);
    }

    /** Url(url, styles, listener) with R8's defaults mask: bit 2 leaves out the styles, bit 4 the listener. */
    public l_2(String url, k0_2 styles, int mask) {
        this(url, (mask & 2) != 0 ? null : styles, null);
    }

    @Override
    public k0_2 a() {
        return this.b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a.equals(this.a) && java.util.Objects.equals(((l_2) other).b, this.b)
                && java.util.Objects.equals(((l_2) other).c, this.c);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }
}
