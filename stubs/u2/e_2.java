/** Stands for Compose's AnnotatedString.Range under its short name (stand-in): item a over [b, c). */
package u2;

public final class e_2 {
    public final Object a;
    public final int b;
    public final int c;
    public final String tag;

    public e_2(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.tag = tag;
    }

    public e_2(int start, int end, Object item) {
        this(item, start, end, "");
    }

    /** copy(item, start, end) with a default mask (a set bit keeps range's value). */
    public static e_2 a(e_2 range, Object item, int start, int mask) {
        return new e_2((mask & 1) != 0 ? range.a : item, (mask & 2) != 0 ? range.b : start, range.c, range.tag);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 o = (e_2) other;
        return java.util.Objects.equals(o.a, this.a) && o.b == this.b && o.c == this.c && java.util.Objects.equals(o.tag, this.tag);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.a, this.b, this.c, this.tag);
    }

    @Override
    public String toString() {
        return "Range(item=" + this.a + ", start=" + this.b + ", end=" + this.c + ", tag=" + this.tag + ")";
    }
}
