/** Stands for kotlinx-coroutines' DefaultIoScheduler (Dispatchers.IO) under the name scheduling.DispatcherContext (INSTANCE and IO are kh.d_2.X). */
package scheduling;

public final class DispatcherContext {
    public static final kh.d_2 INSTANCE = kh.d_2.X;
    public static final kh.d_2 IO = kh.d_2.X;

    private DispatcherContext() {
    }
}
