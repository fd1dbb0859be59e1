/** Stands for Compose's MotionDurationScale under its short name (stand-in). */
package k1;

public interface r_2 {
}
