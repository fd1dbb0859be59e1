/** Stands for Compose's fadeIn / fadeOut / slideIn under the name transitions.SurfaceModifiers (ModelMenuContent; hands on to the stand-in n.q0, as app.transitions.RangeFactory does). */
package transitions;

public final class SurfaceModifiers {
    private SurfaceModifiers() {
    }

    /** fadeIn(animationSpec) with defaults. */
    public static SurfaceSpec fadeIn(Object animationSpec, int defaults) {
        return new SurfaceSpec(n.q0.d(animationSpec, defaults).data);
    }

    /** slideIn(initialOffset, animationSpec). */
    public static SurfaceSpec slideIn(Object initialOffset, Object animationSpec) {
        return new SurfaceSpec(n.q0.j(initialOffset, animationSpec).data);
    }

    /** fadeOut(animationSpec) with defaults. */
    public static SurfaceSpec2 fadeOut(Object animationSpec, int defaults) {
        return new SurfaceSpec2(n.q0.e(animationSpec, defaults).data);
    }
}
