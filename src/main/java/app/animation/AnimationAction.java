package app.animation;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

/**
 * The value app.chat3.ActionCallback's third kind builds each time it is asked (an enabled flag,
 * two suppliers, an animation spec and an action). Nothing in the first commit reads it, so it
 * only keeps what it is built from.
 */
public final class AnimationAction {
    public final boolean enabled;
    public final ValueSupplier first;
    public final ValueSupplier second;
    public final app.dsh.AnimationSpec spec;
    public final UnaryFunction onAction;

    public AnimationAction(boolean enabled, ValueSupplier first, ValueSupplier second, app.dsh.AnimationSpec spec, UnaryFunction onAction) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.spec = spec;
        this.onAction = onAction;
    }
}
