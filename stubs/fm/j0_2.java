/** Stands for WebRTC's EglRenderer under the R8 name fm.j0_2 (stand-in, fields as TaskRunnable's stats log reads them): a the name prefix, p0 / s the stats and frame locks, r0 the window start (ns), q0 frames received, Y the next frame time. */
package fm;

public class j0_2 {
    public j0_2() {
    }

    public long Y;

    public String a;

    public final Object p0 = new Object();

    public int q0;

    public long r0;

    public static final Object s = new Object();

    public static int z0;
}
