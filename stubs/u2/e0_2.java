/**
 * Stands for Compose's SpanStyle under its short name (stand-in), fields as the code reads them: a
 * foreground (colour), b font size, c weight, d style, e synthesis, f family, g feature settings, h letter
 * spacing, i baseline shift, j geometric transform, k locale list, l_3 background, m decoration, n shadow.
 */
package u2;

public final class e0_2 {
    public final f3.o_2 a;
    public final long b;
    public final y2.k_2 c;
    public final y2.i_2 d;
    public final y2.j_2 e;
    public final Object f;
    public final String g;
    public final long h;
    public final f3.a_2 i;
    public final f3.p_2 j;
    public final Object k;
    public final long l_3;
    public final f3.l_2 m;
    public final r1.p0 n;
    /** The draw style (DrawStyle); the stand-in keeps none, so Fill is drawn. */
    public final t1.e_2 p = null;

    /** SpanStyle(): every value the default. */
    public e0_2() {
        this(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0x3FFF);
    }

    /** SpanStyle(...) with a default mask (a set bit takes the default). */
    public e0_2(long color, long fontSize, y2.k_2 fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        this(new f3.o_2((mask & 1) != 0 ? r1.t_2.g : color), (mask & 2) != 0 ? g3.o_2.c : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : (y2.i_2) fontStyle,
                (mask & 16) != 0 ? null : (y2.j_2) fontSynthesis, (mask & 32) != 0 ? null : fontFamily,
                (mask & 64) != 0 ? null : fontFeatureSettings, (mask & 128) != 0 ? g3.o_2.c : letterSpacing,
                (mask & 256) != 0 ? null : (f3.a_2) baselineShift, (mask & 512) != 0 ? null : (f3.p_2) textGeometricTransform,
                (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? r1.t_2.g : background,
                (mask & 4096) != 0 ? null : (f3.l_2) textDecoration, (mask & 8192) != 0 ? null : (r1.p0) shadow);
    }

    private e0_2(f3.o_2 a, long b, y2.k_2 c, y2.i_2 d, y2.j_2 e, Object f, String g, long h, f3.a_2 i, f3.p_2 j, Object k,
            long l3, f3.l_2 m, r1.p0 n) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l_3 = l3;
        this.m = m;
        this.n = n;
    }

    /** merge: other's set values over these. */
    public e0_2 c(e0_2 other) {
        if (other == null) {
            return this;
        }
        return new e0_2(other.a.b() != r1.t_2.g ? other.a : this.a, other.b != g3.o_2.c ? other.b : this.b,
                other.c != null ? other.c : this.c, other.d != null ? other.d : this.d, other.e != null ? other.e : this.e,
                other.f != null ? other.f : this.f, other.g != null ? other.g : this.g, other.h != g3.o_2.c ? other.h : this.h,
                other.i != null ? other.i : this.i, other.j != null ? other.j : this.j, other.k != null ? other.k : this.k,
                other.l_3 != r1.t_2.g ? other.l_3 : this.l_3, other.m != null ? other.m : this.m, other.n != null ? other.n : this.n);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e0_2)) {
            return false;
        }
        e0_2 o = (e0_2) other;
        return o.a.b() == this.a.b() && o.b == this.b && java.util.Objects.equals(o.c, this.c) && java.util.Objects.equals(o.d, this.d)
                && java.util.Objects.equals(o.e, this.e) && java.util.Objects.equals(o.f, this.f) && java.util.Objects.equals(o.g, this.g)
                && o.h == this.h && java.util.Objects.equals(o.i, this.i) && java.util.Objects.equals(o.j, this.j)
                && java.util.Objects.equals(o.k, this.k) && o.l_3 == this.l_3 && java.util.Objects.equals(o.m, this.m)
                && java.util.Objects.equals(o.n, this.n);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.a.b(), this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l_3, this.m, this.n);
    }
}
