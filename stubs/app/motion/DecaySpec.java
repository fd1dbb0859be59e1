/** Stands for Compose's DecayAnimationSpecImpl (generateDecayAnimationSpec of a float decay spec) under the code's name app.motion.DecaySpec (extends the stand-in o.x0_2; an app.dsh.SpringRuntime). */
package app.motion;

public class DecaySpec extends o.x0_2 implements app.dsh.SpringRuntime {
    public DecaySpec(o.x_2 floatDecaySpec) {
        super(floatDecaySpec);
    }
}
