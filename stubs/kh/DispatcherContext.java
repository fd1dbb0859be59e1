/** Stands for kotlinx-coroutines' dispatchers under a long name (DEFAULT/INSTANCE = Dispatchers.Default, X = Dispatchers.IO). */
package kh;

public final class DispatcherContext {
    public static final e_2 DEFAULT = e_2.INSTANCE;
    public static final e_2 INSTANCE = e_2.INSTANCE;
    public static final d_2 X = d_2.X;

    private DispatcherContext() {
    }
}
