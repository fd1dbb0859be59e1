/** Stands for a7.a0_2, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package a7;

public class a0_2 {
    public a0_2() {
    }

    /** The stop reason, -256 until a stop records one (WorkerWrapper's; app.work.DispatchingFunction case 0 sets it once). */
    public final java.util.concurrent.atomic.AtomicInteger c = new java.util.concurrent.atomic.AtomicInteger(-256);

    public static Object a;

    public static <R> R z(float p0, float p1, long p2) {
        throw new UnsupportedOperationException("stand-in: a0_2.z");
    }
}
