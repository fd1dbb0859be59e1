/** Stands for Compose's InfiniteRepeatableSpec under its short name o.a0_2 (stand-in): the repeated spec and the repeat mode. */
package o;

public class a0_2 implements v_2 {
    public final Object a;
    public final Object b;

    public a0_2(Object animation, Object repeatMode) {
        this.a = animation;
        this.b = repeatMode;
    }

    @Override
    public String toString() {
        return "InfiniteRepeatableSpec(" + this.a + ", " + this.b + ")";
    }
}
