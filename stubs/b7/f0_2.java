/** Stands for b7.f0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package b7;

public class f0_2 {
    public f0_2() {
    }

    public static Object p0;
}
