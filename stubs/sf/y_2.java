/** Stands for sf.y_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package sf;

public class y_2 {
    public y_2() {
    }

    public static <R> R values() {
        throw new UnsupportedOperationException("stand-in: y_2.values");
    }
}
