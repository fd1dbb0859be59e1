/** Stands for Kotlin's IndexedValue (stand-in data class: a = index, b = value). */
package od;

public final class a0_2 {
    public final int a;
    public final Object b;

    public a0_2(int index, Object value) {
        this.a = index;
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof a0_2)) return false;
        a0_2 that = (a0_2) other;
        return a == that.a && java.util.Objects.equals(b, that.b);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a) * 31 + (b == null ? 0 : b.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + a + ", value=" + b + ")";
    }
}
