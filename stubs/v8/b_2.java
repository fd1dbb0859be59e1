/** Stands for v8.b_2, an R8-renamed class of Google Play services (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v8;

public class b_2 {
    public b_2() {
    }

    public <R> R e() {
        throw new UnsupportedOperationException("stand-in: b_2.e");
    }

    public static Object a;
}
