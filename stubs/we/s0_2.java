/** Stands for we.s0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package we;

public class s0_2 {
    public s0_2() {
    }

    public static Object b;
}
