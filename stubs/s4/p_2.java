/** Stands for s4.p_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package s4;

public class p_2 {
    public p_2() {
    }

    public Object d;

    public Object e;

    public Object g_2;

    /** The current DRM session (media3 SampleQueue.currentDrmSession). */
    public app.dsh.t1_2 h;

    public <R> R b(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: p_2.b");
    }

    public <R> R p(boolean p0) {
        throw new UnsupportedOperationException("stand-in: p_2.p");
    }
}
