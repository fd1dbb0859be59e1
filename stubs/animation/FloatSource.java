/** Stands for Compose's MotionDurationScale under the name animation.FloatSource (extends k1.r_2; scaleFactor is R). */
package animation;

public interface FloatSource extends k1.r_2 {
    /** scaleFactor: 0 means animations are off. */
    default float scaleFactor() {
        return R();
    }
}
