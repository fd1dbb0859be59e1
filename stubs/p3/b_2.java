/** Stands for p3.b_2, androidx.core's Insets under its R8 name (stand-in: a left, b top, c right, d bottom; b(x, y) is Insets.max; e is Insets.NONE; value equality). */
package p3;

public class b_2 {
    public b_2() {
    }

    public Object a;

    public Object b;

    public Object c;

    public Object d;

    public static p3.b_2 e = new b_2();

    private static int side(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** Insets.max(a, b): the larger value of each side (an unset side counts as 0). */
    public static p3.b_2 b(p3.b_2 first, p3.b_2 second) {
        p3.b_2 out = new p3.b_2();
        out.a = Math.max(side(first.a), side(second.a));
        out.b = Math.max(side(first.b), side(second.b));
        out.c = Math.max(side(first.c), side(second.c));
        out.d = Math.max(side(first.d), side(second.d));
        return out;
    }

    /** Insets are equal when all four sides are (an unset side counts as 0). */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof p3.b_2)) {
            return false;
        }
        p3.b_2 that = (p3.b_2) other;
        return side(a) == side(that.a) && side(b) == side(that.b) && side(c) == side(that.c) && side(d) == side(that.d);
    }

    @Override
    public int hashCode() {
        return ((side(a) * 31 + side(b)) * 31 + side(c)) * 31 + side(d);
    }
}
