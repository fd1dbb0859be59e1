/** Stands for kotlinx-coroutines' Dispatchers under the app's name IoDispatchers (every field is Dispatchers.Default: dh.m0_2.a; DEFAULT_DISPATCHER typed kh.DefaultDispatcher as McaChatCoordinator holds it). */
package app.ui.compose;

public final class IoDispatchers {
    public static final kh.e_2 a = dh.m0_2.a;
    public static final kh.e_2 DEFAULT = a;
    public static final kh.DefaultDispatcher DEFAULT_DISPATCHER = kh.DefaultDispatcher.INSTANCE;
    public static final kh.e_2 dispatcher = a;
    public static final kh.e_2 io = a;
    public static final kh.e_2 scheduler = a;

    private IoDispatchers() {
    }
}
