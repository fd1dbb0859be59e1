/** Stands for te.n0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package te;

public class n0_2 {
    public n0_2() {
    }

    public static Object l0;
}
