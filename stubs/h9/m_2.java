/** Stands for h9.m_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package h9;

public class m_2 {

    public static <R> R f(int p0) {
        throw new UnsupportedOperationException("stand-in: m_2.f");
    }

    public static Object a;
}
