/** Stands for h.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package h;

public interface a_2 {
    default void e(Object p0) {
    }
}
