/** Stands for Compose's slideIn / slideOut / fadeIn / fadeOut under the app's name app.transitions.RangeFactory (extends Transitions; hands on to the stand-in n.q0). */
package app.transitions;

public class RangeFactory extends Transitions {
    protected RangeFactory() {
    }

    /** slideIn(initialOffset, animationSpec). */
    public static TransitionSpec slideIn(Object initialOffset, Object animationSpec) {
        return new TransitionSpec(n.q0.j(initialOffset, animationSpec).data);
    }

    /** slideOut(targetOffset, animationSpec). */
    public static ExitSpec slideOut(Object targetOffset, Object animationSpec) {
        return new ExitSpec(n.q0.k(targetOffset, animationSpec).data);
    }
}
