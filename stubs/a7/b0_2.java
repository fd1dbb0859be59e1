/** Stands for a7.b0_2, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package a7;

public class b0_2 {
    public b0_2() {
    }

    public <R> R a(String p0, String p1) {
        throw new UnsupportedOperationException("stand-in: b0_2.a");
    }

    public static <R> R e() {
        throw new UnsupportedOperationException("stand-in: b0_2.e");
    }
}
