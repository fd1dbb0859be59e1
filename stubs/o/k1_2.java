/** Stands for Compose's TweenSpec under its short name o.k1_2 (stand-in): duration, delay and easing (animations jump to their end). */
package o;

public class k1_2 implements v_2 {
    public final int a;
    public final int b;
    public final Object c;

    public k1_2(int durationMillis, int delay, Object easing) {
        this.a = durationMillis;
        this.b = delay;
        this.c = easing;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k1_2 && ((k1_2) o).a == this.a && ((k1_2) o).b == this.b && java.util.Objects.equals(((k1_2) o).c, this.c);
    }

    @Override
    public int hashCode() {
        return (this.a * 31 + this.b) * 31 + java.util.Objects.hashCode(this.c);
    }

    @Override
    public String toString() {
        return "TweenSpec(durationMillis=" + this.a + ", delay=" + this.b + ")";
    }
}
