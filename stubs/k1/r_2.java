/** Stands for Compose's MotionDurationScale under its short name (stand-in). */
package k1;

public interface r_2 extends kotlin.coroutines.CoroutineContext.Element {
    /** scaleFactor: 0 means animations are off. */
    float R();
}
