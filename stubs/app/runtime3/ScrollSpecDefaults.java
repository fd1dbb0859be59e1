/** Stands for Compose foundation's BringIntoViewSpec defaults under the name app.runtime3.ScrollSpecDefaults: the default spec and its scroll animation spec (stand-in: animations jump to their end). */
package app.runtime3;

public final class ScrollSpecDefaults {
    public static final ScrollSpec DEFAULT = new ScrollSpec() {
    };

    public static final app.motion.MotionSpec animationSpec = new app.motion.MotionSpec() {
    };

    private ScrollSpecDefaults() {
    }
}
