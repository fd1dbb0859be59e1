/** Stands for k4.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package k4;

public class a_2 {
    public a_2(String p0, int p1) {
    }

    public static <R> R s(Throwable p0) {
        throw new UnsupportedOperationException("stand-in: a_2.s");
    }
}
