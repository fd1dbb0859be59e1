/**
 * Stands for the clickable node's suspend block that cancels a press (stand-in) under the name
 * app.dispatch2.CancelPressTask: emits PressInteraction.Cancel(press) on the node's interaction source.
 * kind 0 cancels a key press, 1 the pointer press; both emit the same.
 */
package app.dispatch2;

public final class CancelPressTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PressTrackingNode node;
    public final app.interaction.PressEvent press;
    public final int kind;

    public CancelPressTask(PressTrackingNode node, app.interaction.PressEvent press, Object continuation, int kind) {
        this.node = node;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        u.k_2 source = this.node.interactionSource;
        if (source != null) {
            source.a(new u.n_2(this.press));
        }
        return kotlin.Unit.INSTANCE;
    }
}
