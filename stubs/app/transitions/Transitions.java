/** Stands for Compose's AnimatedContent, fadeIn and fadeOut under the app's name app.transitions.Transitions (hands on to the stand-ins n.j_2 and n.q0). */
package app.transitions;

public class Transitions {
    protected Transitions() {
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content). */
    public static void animatedContent(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment, String label,
            Object contentKey, Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        n.j_2.a(targetState, (k1.q_2) modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, defaults);
    }

    /** fadeIn(animationSpec) with defaults. */
    public static TransitionSpec fadeIn(Object animationSpec, int defaults) {
        return new TransitionSpec(n.q0.d(animationSpec, defaults).data);
    }

    /** fadeOut(animationSpec) with defaults. */
    public static ExitSpec fadeOut(Object animationSpec, int defaults) {
        return new ExitSpec(n.q0.e(animationSpec, defaults).data);
    }
}
