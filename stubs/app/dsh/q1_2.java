/** Stands for Compose's VectorizedAnimationSpec under the name app.dsh.q1_2 (stand-in: animations jump to their end, so it holds nothing). */
package app.dsh;

public interface q1_2 {
}
