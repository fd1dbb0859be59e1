/** Stands for Compose's CompositionContext (stand-in): the locals a sub-composition starts from. */
package androidx.compose.runtime;

public class CompositionContext {
    public final n1_2 locals;

    public CompositionContext(n1_2 locals) {
        this.locals = locals;
    }
}
