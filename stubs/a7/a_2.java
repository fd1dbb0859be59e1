/** Stands for a7.a_2, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package a7;

public class a_2 {
    public a_2() {
    }

    public <R> R w0(String p0) {
        throw new UnsupportedOperationException("stand-in: a_2.w0");
    }

    public static <R> R s(Throwable p0) {
        throw new UnsupportedOperationException("stand-in: a_2.s");
    }
}
