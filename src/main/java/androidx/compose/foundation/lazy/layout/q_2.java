package androidx.compose.foundation.lazy.layout;

/** A layout's placement block (kinds 5, 7): places the measured child at the origin, which views do themselves. */
public final class q_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object placeable;
    public final int kind;

    public q_2(Object placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
