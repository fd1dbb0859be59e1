/** Stands for kotlinx-coroutines' Dispatchers under the app's name IoDispatchers (every field is dh.m0_2.a, Dispatchers.Default). */
package app.ui.compose;

public final class IoDispatchers {
    public static final kh.e_2 a = dh.m0_2.a;
    public static final kh.e_2 DEFAULT = a;
    public static final kh.e_2 DEFAULT_DISPATCHER = a;
    public static final kh.e_2 dispatcher = a;
    public static final kh.e_2 io = a;
    public static final kh.e_2 scheduler = a;

    private IoDispatchers() {
    }
}
