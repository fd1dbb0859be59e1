/** Stands for f4.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package f4;

public class a_2 {
    public a_2(Object p0, Object p1, Object p2, int p3) {
    }
}
