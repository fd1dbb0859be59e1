/** Stands for Compose's DecayAnimationSpec under the code's name app.dsh.SpringRuntime (stand-in interface; app.motion.DecaySpec, an o.x0_2, implements it). */
package app.dsh;

public interface SpringRuntime extends o.v_2 {
}
