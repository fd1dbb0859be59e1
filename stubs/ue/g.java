/** Stands for kotlin-reflect's Annotations companion (ue.g; a = EMPTY) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ue;

public class g {
    public g() {
    }

    /** Annotations.EMPTY. */
    public static f_2 a = new f_2();

    public static <R> R d(Object p0, int p1, boolean p2) {
        throw new UnsupportedOperationException("stand-in: g.d");
    }
}
