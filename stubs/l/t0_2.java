/** Stands for l.t0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package l;

public class t0_2 {
    public t0_2() {
    }

    public static Object a;
}
