/** Stands for we.c0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package we;

public class c0_2 {
    public c0_2() {
    }

    public static <R> R m_4() {
        throw new UnsupportedOperationException("stand-in: c0_2.m_4");
    }
}
