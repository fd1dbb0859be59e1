/** Stands for Compose's CanvasDrawScope under its short name (stand-in; draws nothing). */
package t1;

public class b_2 implements d_2 {
    @Override
    public float g() {
        return 1f;
    }

    @Override
    public long d() {
        return 0L;
    }
}
