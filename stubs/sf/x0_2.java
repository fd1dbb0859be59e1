/** Stands for sf.x0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package sf;

public class x0_2 {
    public x0_2() {
    }

    public static <R> R values() {
        throw new UnsupportedOperationException("stand-in: x0_2.values");
    }
}
