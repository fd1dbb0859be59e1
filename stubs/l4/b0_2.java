/** Stands for l4.b0_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package l4;

public class b0_2 {
    public b0_2() {
    }

    public static <R> R m(String p0) {
        throw new UnsupportedOperationException("stand-in: b0_2.m");
    }
}
