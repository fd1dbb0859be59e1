/** Stands for kotlinx-coroutines' Dispatchers.Default under the name coroutinelaunch.DispatcherSet (shared = dh.m0_2.a, the default scheduler). */
package coroutinelaunch;

public final class DispatcherSet {
    public static final kh.e_2 shared = dh.m0_2.a;

    private DispatcherSet() {
    }
}
