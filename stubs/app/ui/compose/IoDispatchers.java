/** Stands for kotlinx-coroutines' Dispatchers under the app's name IoDispatchers (every field but io is Dispatchers.Default: dh.m0_2.a; io is Dispatchers.IO, typed scheduling.IoScheduler as ChatCoordinator holds it; DEFAULT_DISPATCHER typed kh.DefaultDispatcher as McaChatCoordinator holds it). */
package app.ui.compose;

public final class IoDispatchers {
    public static final kh.e_2 a = dh.m0_2.a;
    public static final kh.e_2 DEFAULT = a;
    public static final kh.DefaultDispatcher DEFAULT_DISPATCHER = kh.DefaultDispatcher.INSTANCE;
    public static final kh.e_2 dispatcher = a;
    public static final scheduling.IoScheduler io = scheduling.IoScheduler.IO;
    public static final kh.e_2 scheduler = a;

    private IoDispatchers() {
    }
}
