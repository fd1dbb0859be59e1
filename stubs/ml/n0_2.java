/** Stands for ml.n0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package ml;

public class n0_2 extends RuntimeException {
    public n0_2(short p0, String p1, Object p2) {
    }
}
