/** Stands for yl.v_2 (stand-in: members as the code names them; behaviour not reproduced). */
package yl;

public class v_2 {
    public v_2(String p0) {
    }

    public Object a;

    public <R> R D() {
        throw new UnsupportedOperationException("stand-in: v_2.D");
    }

    public static <R> R G(Object p0) {
        throw new UnsupportedOperationException("stand-in: v_2.G");
    }
}
