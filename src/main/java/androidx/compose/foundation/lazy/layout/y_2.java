package androidx.compose.foundation.lazy.layout;

/**
 * A coroutine body over four captured values (kind 2: appending an assistant reply, 4: a workspace action). Its own
 * code is not in the first commit, so it completes at once.
 */
public final class y_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public y_2(Object a, Object b, Object c, Object d, Object continuation, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
