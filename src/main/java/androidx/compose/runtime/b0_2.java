package androidx.compose.runtime;

/**
 * Lifecycle hook that builds a c0_2 on e() by applying a to s_2.b and keeps it in s; d() calls a()
 * on it and then clears s; c() does nothing.
 */
public final class b0_2 implements b2_2 {
    public c0_2 s;
    public final app.callbacks.UnaryFunction a;

    public b0_2(app.callbacks.UnaryFunction unaryFunction) {
        this.a = unaryFunction;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
        c0_2 current = this.s;
        if (current != null) {
            current.a();
        }
        // Clearing s after the call means a second d() without a new e() does nothing.
        this.s = null;
    }

    @Override
    public final void e() {
        this.s = (c0_2) this.a.invoke(s_2.b);
    }
}
