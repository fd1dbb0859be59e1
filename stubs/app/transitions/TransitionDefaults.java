/** Stands for Compose's AnimatedContent defaults under the app's name app.transitions.TransitionDefaults (the content-key default of n.j_2). */
package app.transitions;

public final class TransitionDefaults {
    public static final int defaultFlags = n.j_2.b;

    private TransitionDefaults() {
    }
}
