/** Stands for r5.d_2 (stand-in: members as the code names them; behaviour not reproduced). */
package r5;

public class d_2 {
    public d_2() {
    }

    public static Object b;
}
