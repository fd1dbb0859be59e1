/** Stands for s4.q_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package s4;

public class q_2 {
    public q_2() {
    }

    public Object a;

    public <R> R b(String p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: q_2.b");
    }
}
