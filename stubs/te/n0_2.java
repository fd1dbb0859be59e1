/** Stands for kotlin-reflect's SourceElement holder (te.n0_2; l0 = NO_SOURCE, a SourceElement te.o0) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package te;

public class n0_2 {
    public n0_2() {
    }

    /** SourceElement.NO_SOURCE. */
    public static o0 l0 = new o0();
}
