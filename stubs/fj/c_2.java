/** Stands for fj.c_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package fj;

public class c_2 {
    public c_2() {
    }

    public static <R> R d(String p0, boolean p1) {
        throw new UnsupportedOperationException("stand-in: c_2.d");
    }
}
