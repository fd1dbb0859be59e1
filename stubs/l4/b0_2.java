/** Stands for l4.b0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package l4;

public class b0_2 {
    public b0_2() {
    }

    public static <R> R m(String p0) {
        throw new UnsupportedOperationException("stand-in: b0_2.m");
    }
}
