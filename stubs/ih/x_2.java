/** Stands for kotlinx-coroutines' ThreadState (stand-in: a = context, b = values, c = elements, d = next slot). */
package ih;

public class x_2 {
    public final kotlin.coroutines.CoroutineContext a;
    public final Object[] b;
    public final u_2<?>[] c;
    public int d;

    public x_2(kotlin.coroutines.CoroutineContext context, int n) {
        this.a = context;
        this.b = new Object[n];
        this.c = new u_2<?>[n];
    }
}
