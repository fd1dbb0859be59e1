/** Stands for a7.g, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package a7;

public class g {
    public g(Object p0, Object p1, boolean p2, boolean p3, boolean p4, boolean p5, long p6, long p7, Object p8) {
    }
}
