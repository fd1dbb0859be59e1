/** Stands for Kotlin's MatchGroup (stand-in data class: a = value, b = range). */
package ah;

public class g {
    public final String a;
    public final je.j_2 b;

    public g(String value, je.j_2 range) {
        this.a = value;
        this.b = range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g && a.equals(((g) other).a) && b.equals(((g) other).b);
    }

    @Override
    public int hashCode() {
        return 31 * a.hashCode() + b.hashCode();
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + a + ", range=" + b + ")";
    }
}
