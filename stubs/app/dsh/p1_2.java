/** Stands for Compose's VectorizedDurationBasedAnimationSpec under the name app.dsh.p1_2 (stand-in interface: a finite app.dsh.n1_2). */
package app.dsh;

public interface p1_2 extends n1_2 {
}
