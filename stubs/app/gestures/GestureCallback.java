/** Stands for Compose foundation's R8-merged gesture callbacks under app.gestures.GestureCallback (stand-in by kind: 6 drops a cancelled bring-into-view request from its queue; 8 carries a drag delta and its consumer). */
package app.gestures;

public final class GestureCallback implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public GestureCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        if (kind == 6 && first instanceof app.scroll.ViewportNode.Requests) {
            ((app.scroll.ViewportNode.Requests) first).a.remove(second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
