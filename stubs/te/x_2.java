/** Stands for te.x_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package te;

public class x_2 {
    public x_2() {
    }

    /** Modality.ABSTRACT. */
    public static x_2 ABSTRACT = new x_2();

    public static <R> R i0(String p0, char p1, char p2) {
        throw new UnsupportedOperationException("stand-in: x_2.i0");
    }

    public static <R> R m0(String p0, String p1, boolean p2) {
        throw new UnsupportedOperationException("stand-in: x_2.m0");
    }
}
