/** Stands for te.o0 (stand-in: members as the code names them; behaviour not reproduced). */
package te;

public class o0 {
    public o0() {
    }

    public static Object X;
}
