/** Stands for Kotlin's Triple (stand-in data class: a/first, s/second, X/third). */
package nd;

public class q_2 implements java.io.Serializable {
    public final Object a;
    public final Object s;
    public final Object X;
    public final Object first;
    public final Object second;
    public final Object third;

    public q_2(Object first, Object second, Object third) {
        this.a = first;
        this.s = second;
        this.X = third;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof q_2)) return false;
        q_2 that = (q_2) other;
        return java.util.Objects.equals(a, that.a) && java.util.Objects.equals(s, that.s) && java.util.Objects.equals(X, that.X);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, s, X);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + s + ", " + X + ")";
    }
}
