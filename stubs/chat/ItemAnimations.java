/** Stands for Compose's LazyItemScope.animateItem default specs (spring(stiffness = MediumLow) for fade in, placement and fade out) under the name chat.ItemAnimations (stand-in springs from o.b_2). */
package chat;

public final class ItemAnimations {
    public static final o.q0 fadeIn = o.b_2.u(1f, 400f, null, 4);
    public static final o.q0 placement = o.b_2.u(1f, 400f, null, 4);
    public static final o.q0 fadeOut = o.b_2.u(1f, 400f, null, 4);

    private ItemAnimations() {
    }
}
