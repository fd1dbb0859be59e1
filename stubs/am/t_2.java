/** Stands for am.t_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package am;

public interface t_2 {
    default void d(yl.p_2 p0, int p1) {
    }

    default void j(yl.p_2 p0, int p1) {
    }
}
