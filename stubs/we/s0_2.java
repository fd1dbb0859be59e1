/** Stands for we.s0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package we;

public class s0_2 {
    public s0_2() {
    }

    public static Object b;
}
