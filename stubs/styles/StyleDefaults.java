/** Stands for Compose's text-selection magnifier spring (SelectionMagnifierKt's MagnifierSpringSpec) under the name styles.StyleDefaults (stand-in: anim.MotionSpec). */
package styles;

public final class StyleDefaults {
    /**
     * SpringSpec with the spring defaults (damping ratio 1, stiffness 1500) and an Offset visibility
     * threshold of 0.01 on both axes, the magnifier's displacement threshold.
     */
    public static final anim.MotionSpec spec = new anim.MotionSpec(1.0f, 1500.0f, new q1.b_2(q1.b_2.pack(0.01f, 0.01f)));

    private StyleDefaults() {
    }
}
