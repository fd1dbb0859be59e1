/** Stands for we.c0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package we;

public class c0_2 {
    public c0_2() {
    }

    public static <R> R m_4() {
        throw new UnsupportedOperationException("stand-in: c0_2.m_4");
    }
}
