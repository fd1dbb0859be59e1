/** Stands for fm.o_2, an R8-renamed class of an outside library (WebRTC; stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). TaskRunnable kind 10 re-runs its c with its own eight captured parts. */
package fm;

public class o_2 {
    public o_2() {
    }

    public Object d;
    public Object e;
    public Object h;
    public Object j;
    public Object n;
    public Object o;
    public Object p;
    public Object q;

    public void c(Object d, Object e, Object h, Object j, Object n, Object o, Object p, Object q) {
        throw new UnsupportedOperationException("fm.o_2.c");
    }
}
