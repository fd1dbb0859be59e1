/** Stands for r7.b_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package r7;

public class b_2 {
    public b_2() {
    }

    public <R> R name() {
        throw new UnsupportedOperationException("stand-in: b_2.name");
    }

    public static Object NPU;
}
