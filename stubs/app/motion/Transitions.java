/** Stands for Compose's fadeIn / expandVertically / fadeOut / shrinkVertically under the app's name app.motion.Transitions (hands on to the stand-in n.q0). */
package app.motion;

import app.transitions.ExitSpec;

public final class Transitions {
    private Transitions() {
    }

    /** fadeIn(animationSpec) with defaults. */
    public static EnterSpec fadeIn(Object animationSpec, int defaults) {
        return new EnterSpec(n.q0.d(animationSpec, defaults).data);
    }

    /** expandVertically(animationSpec) with defaults. */
    public static EnterSpec expandVertically(Object animationSpec, int defaults) {
        return new EnterSpec(n.q0.c(animationSpec, defaults).data);
    }

    /** fadeOut(animationSpec) with defaults. */
    public static ExitSpec fadeOut(Object animationSpec, int defaults) {
        return new ExitSpec(n.q0.e(animationSpec, defaults).data);
    }

    /** shrinkVertically(animationSpec) with defaults. */
    public static ExitSpec shrinkVertically(Object animationSpec, int defaults) {
        return new ExitSpec(n.q0.h(animationSpec, defaults).data);
    }
}
