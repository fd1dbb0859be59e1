/** Stands for b5.o_2.l, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package b5.o_2;

public class l {
    public l() {
    }

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: l.a");
    }
}
