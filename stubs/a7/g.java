/** Stands for a7.g (stand-in: members as the code names them; behaviour not reproduced). */
package a7;

public class g {
    public g(Object p0, Object p1, boolean p2, boolean p3, boolean p4, boolean p5, long p6, long p7, Object p8) {
    }
}
