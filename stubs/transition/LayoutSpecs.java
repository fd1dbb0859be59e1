/** Stands for Compose's fadeIn / expandVertically / fadeOut / shrinkVertically under ProjectInfoCard's names transition.LayoutSpecs (hands on to the stand-in n.q0). */
package transition;

import app.transitions.ExitSpec;

public final class LayoutSpecs {
    private LayoutSpecs() {
    }

    /** fadeIn(animationSpec) with defaults. */
    public static InsetValues cardInsets(Object animationSpec, int defaults) {
        return new InsetValues(n.q0.d(animationSpec, defaults).data);
    }

    /** expandVertically(animationSpec) with defaults. */
    public static InsetValues edgeInsets(Object animationSpec, int defaults) {
        return new InsetValues(n.q0.c(animationSpec, defaults).data);
    }

    /** fadeOut(animationSpec) with defaults. */
    public static ExitSpec cardSizing(Object animationSpec, int defaults) {
        return new ExitSpec(n.q0.e(animationSpec, defaults).data);
    }

    /** shrinkVertically(animationSpec) with defaults. */
    public static ExitSpec edgeSizing(Object animationSpec, int defaults) {
        return new ExitSpec(n.q0.h(animationSpec, defaults).data);
    }
}
