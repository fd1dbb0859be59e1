package androidx.compose.runtime;

/**
 * Interface of operations indexed by int positions; m() defaults to doing nothing, and n() calls
 * the given function with a() and the supplied value.
 */
public interface a_2 {
    default void m() {
    }

    default void n(app.callbacks.BinaryFunction binaryFunction, Object obj) {
        // a() supplies the first argument, so n() works for any implementation without further
        // overrides.
        binaryFunction.invoke(a(), obj);
    }

    Object a();

    void d(int i, Object obj);

    void e(Object obj);

    void f();

    void g(int i, int i2, int i3);

    void h(int i, int i2);

    void k();

    void l(int i, Object obj);
}
