/** Stands for e.d_2 (stand-in: members as the code names them; behaviour not reproduced). */
package e;

public class d_2 {
    public d_2(Object p0, Object p1, int p2) {
    }
}
