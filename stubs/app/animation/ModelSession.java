/**
 * Stands for the anchoredDrag block of Material 3's DrawerState.animateTo (animate from the start offset to
 * the target anchor with the given spec) under the name app.animation.ModelSession (stand-in: app.runtime3.
 * SwipeState moves the value at once and never runs the block, so it only keeps its captures).
 */
package app.animation;

public final class ModelSession {
    public final DrawerStateHolder owner;
    public final float startOffset;
    public final app.dsh.AnimationTarget spec;
    public final Object continuation;
    public final int kind;

    public ModelSession(DrawerStateHolder owner, float startOffset, app.dsh.AnimationTarget spec, Object continuation, int kind) {
        this.owner = owner;
        this.startOffset = startOffset;
        this.spec = spec;
        this.continuation = continuation;
        this.kind = kind;
    }
}
