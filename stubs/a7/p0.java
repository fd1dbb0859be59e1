/** Stands for a7.p0 (stand-in: members as the code names them; behaviour not reproduced). */
package a7;

public class p0 {
    public p0() {
    }

    public static Object RUNNING;
}
