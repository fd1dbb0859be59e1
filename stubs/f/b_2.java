/** Stands for f.b_2, an R8-renamed class of androidx.activity (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package f;

public class b_2 {

    public static <R> R g() {
        throw new UnsupportedOperationException("stand-in: b_2.g");
    }

    public static <R> R h() {
        throw new UnsupportedOperationException("stand-in: b_2.h");
    }

    public static <R> R i(Object p0) {
        throw new UnsupportedOperationException("stand-in: b_2.i");
    }

    public static <R> R j() {
        throw new UnsupportedOperationException("stand-in: b_2.j");
    }

    public Object a;

    public Object s;
}
