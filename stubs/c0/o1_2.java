/** Stands for a foundation content lambda under the short name c0.o1_2 (stand-in; R8 merged several by kind): the menu content of the captured values; its own code is not in the first commit, so it shows nothing. */
package c0;

public class o1_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public o1_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
