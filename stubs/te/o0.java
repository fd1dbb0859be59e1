/** Stands for te.o0, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package te;

public class o0 {
    public o0() {
    }

    public static te.o0 X = new o0();
}
