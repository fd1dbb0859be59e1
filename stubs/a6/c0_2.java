/** Stands for a6.c0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a6;

public class c0_2 {
    public c0_2(Object p0, Object p1, long p2) {
    }
}
