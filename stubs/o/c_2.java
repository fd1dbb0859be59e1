/**
 * Stands for an R8-merged coroutine body under the short name o.c_2 (stand-in): a suspend block (Function2 of scope and
 * continuation) over the captured values. Its own code is not in the first commit, so it completes at once.
 */
package o;

public class c_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public c_2(Object a, Object b, Object c, Object d, Object continuation) {
        this(a, b, c, d, continuation, 0);
    }

    public c_2(Object a, Object b, Object c, Object d, Object continuation, int kind) {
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
