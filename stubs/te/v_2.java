/** Stands for te.v_2 (stand-in: members as the code names them; behaviour not reproduced). */
package te;

public class v_2 {
    public v_2() {
    }

    public static <R> R d(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: v_2.d");
    }
}
