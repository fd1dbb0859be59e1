/** Stands for Compose's ComposableLambdaImpl under its short name (stand-in): runs its block in a group keyed by its key. */
package e1;

import androidx.compose.runtime.internal.Fn;

public class f_2 implements de.n_2<Object, Object, Object>, de.o_2<Object, Object, Object, Object>,
        de.p_2<Object, Object, Object, Object, Object>, de.q_2<Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;

    public f_2(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    /** Calls the block with args, the composer being the one before the last (changed flags last). */
    private Object run(Object composer, Object... args) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        c.e0(this.key);
        Object result = Fn.call(this.block, args);
        c.u();
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(composer, composer, changed);
    }

    @Override
    public Object f(Object p1, Object composer, Object changed) {
        return run(composer, p1, composer, changed);
    }

    @Override
    public Object k(Object p1, Object p2, Object composer, Object changed) {
        return run(composer, p1, p2, composer, changed);
    }

    /** invoke(p1, p2, composer, changed) under its other name. */
    public Object j(Object p1, Object p2, androidx.compose.runtime.m_2 composer, int changed) {
        return run(composer, p1, p2, composer, changed);
    }

    @Override
    public Object r(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return run(composer, p1, p2, p3, composer, changed);
    }

    /** invoke(p1, p2, p3, p4, composer, changed). */
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return run(composer, p1, p2, p3, p4, composer, changed);
    }

    /** invoke(p1, p2, p3, p4, p5, composer, changed). */
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, Object changed) {
        return run(composer, p1, p2, p3, p4, p5, composer, changed);
    }
}
