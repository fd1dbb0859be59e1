/** Stands for f.a_2, an R8-renamed class of androidx.activity (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package f;

public class a_2 {

    public static <R> R S(Object p0) {
        throw new UnsupportedOperationException("stand-in: a_2.S");
    }

    public <R> R a(Object p0) {
        throw new UnsupportedOperationException("stand-in: a_2.a");
    }

    public static <R> R a(String p0) {
        throw new UnsupportedOperationException("stand-in: a_2.a");
    }

    public static <R> R b(long p0, long p1) {
        throw new UnsupportedOperationException("stand-in: a_2.b");
    }

    public static <R> R f(boolean p0) {
        throw new UnsupportedOperationException("stand-in: a_2.f");
    }

    public <R> R l(Object p0) {
        throw new UnsupportedOperationException("stand-in: a_2.l");
    }

    public Object a;

    public Object d;

    public Object e;
}
