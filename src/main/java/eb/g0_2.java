package eb;

/**
 * A chat model as a scheduler and the worker continuations hold it: one value, a, which the model's
 * callbacks hand on; equal when the values are equal.
 */
public final class g0_2 {
    public final Object a;

    public g0_2(Object a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof g0_2)) {
            return false;
        }
        return ee.l_2.e(this.a, ((g0_2) obj).a);
    }

    @Override
    public int hashCode() {
        return this.a == null ? 0 : this.a.hashCode();
    }

    @Override
    public String toString() {
        return "Model(value=" + this.a + ")";
    }
}
