/** Stands for Compose's LinkAnnotation.Clickable under its short name (stand-in; extends u2.m_2, LinkAnnotation): the tag a, its styles b and its interaction listener c. */
package u2;

public final class k_2 extends m_2 {
    public final String a;
    public final k0_2 b;
    public final Object c;

    public k_2(String tag, k0_2 styles, Object listener) {
        this.a = tag;
        this.b = styles;
        this.c = listener;
    }

    /** Clickable(tag, styles): no listener. */
    public k_2(String tag, k0_2 styles) {
        this(tag, styles, null);
    }

    @Override
    public k0_2 a() {
        return this.b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a.equals(this.a) && java.util.Objects.equals(((k_2) other).b, this.b)
                && java.util.Objects.equals(((k_2) other).c, this.c);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }
}
