/** Stands for sf.q0, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package sf;

public class q0 {
    public q0() {
    }

    public static <R> R values() {
        throw new UnsupportedOperationException("stand-in: q0.values");
    }
}
