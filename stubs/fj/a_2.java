/** Stands for fj.a_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package fj;

public interface a_2 {
    default void a(boolean p0, fj.c_2 p1) {
    }

    default Object i(int p0, byte[] p1) {
        throw new UnsupportedOperationException("stand-in: a_2.i");
    }
}
