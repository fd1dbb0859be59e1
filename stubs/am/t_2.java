/** Stands for am.t_2 (stand-in: members as the code names them; behaviour not reproduced). */
package am;

public interface t_2 {
    default void d(yl.p_2 p0, int p1) {
    }

    default void j(yl.p_2 p0, int p1) {
    }
}
