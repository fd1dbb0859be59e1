/** Stands for b5.o_2.l (stand-in: members as the code names them; behaviour not reproduced). */
package b5.o_2;

public class l {
    public l() {
    }

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: l.a");
    }
}
