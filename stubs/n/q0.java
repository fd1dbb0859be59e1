/** Stands for Compose's EnterExitTransitionKt under its short name n.q0 (stand-in): fadeIn/Out, expand/shrink, slideIn/Out as values. */
package n;

public final class q0 {
    private q0() {
    }

    /** expandVertically(animationSpec) with defaults. */
    public static v0_2 c(Object animationSpec, int defaults) {
        return new v0_2(new l1_2(null, null, "expand", null, null, 0));
    }

    /** fadeIn(animationSpec) with defaults. */
    public static v0_2 d(Object animationSpec, int defaults) {
        return new v0_2(new l1_2("fade", null, null, null, null, 0));
    }

    /** fadeOut(animationSpec) with defaults. */
    public static w0_2 e(Object animationSpec, int defaults) {
        return new w0_2(new l1_2("fade", null, null, null, null, 0));
    }

    /** shrinkVertically(animationSpec) with defaults. */
    public static w0_2 h(Object animationSpec, int defaults) {
        return new w0_2(new l1_2(null, null, "shrink", null, null, 0));
    }

    /** slideInVertically(initialOffsetY, animationSpec). */
    public static v0_2 j(Object initialOffset, Object animationSpec) {
        return new v0_2(new l1_2(null, "slide", null, null, null, 0));
    }

    /** slideOut(targetOffset, animationSpec). */
    public static w0_2 k(Object targetOffset, Object animationSpec) {
        return new w0_2(new l1_2(null, "slide", null, null, null, 0));
    }
}
