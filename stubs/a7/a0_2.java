/** Stands for a7.a0_2, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package a7;

public class a0_2 {
    public a0_2() {
    }

    public Object c;

    public static Object a;

    public static <R> R z(float p0, float p1, long p2) {
        throw new UnsupportedOperationException("stand-in: a0_2.z");
    }
}
