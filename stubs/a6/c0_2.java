/** Stands for a6.c0_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package a6;

public class c0_2 {
    public c0_2(Object p0, Object p1, long p2) {
    }
}
