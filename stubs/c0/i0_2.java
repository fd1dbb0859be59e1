/**
 * Stands for a Compose (foundation/material3/animation) class under its short name c0.i0_2 (R8 merged lambdas;
 * stand-in). Kind 28 is Animatable's frame block of an animation run: the animatable's state takes the frame's
 * value, then the caller's block sees the animatable (no bounds, so it never reaches one).
 */
package c0;

public class i0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public i0_2() {
        this(null, null, null, null, -1);
    }

    public i0_2(Object animatable, Object frameState, Object block, Object boundReached, int kind) {
        this.a = animatable;
        this.b = frameState;
        this.c = block;
        this.d = boundReached;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object frame) {
        if (this.kind != 28) {
            throw new UnsupportedOperationException("stand-in: c0.i0_2 kind " + this.kind);
        }
        o.a_2 animatable = (o.a_2) this.a;
        animatable.c.s.setValue(((o.j_2) frame).s.getValue());
        if (this.c instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) this.c).invoke(animatable);
        }
        return kotlin.Unit.INSTANCE;
    }
}
