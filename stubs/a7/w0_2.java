/** Stands for a7.w0_2, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package a7;

public class w0_2 {
    public w0_2(Object p0, Object p1) {
    }

    public <R> R f() {
        throw new UnsupportedOperationException("stand-in: w0_2.f");
    }
}
