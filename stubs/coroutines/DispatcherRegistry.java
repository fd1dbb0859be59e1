/** Stands for kotlinx-coroutines' Dispatchers under the name coroutines.DispatcherRegistry (DEFAULT is Dispatchers.Default, a scheduling.DefaultScheduler). */
package coroutines;

public final class DispatcherRegistry {
    public static final scheduling.DefaultScheduler DEFAULT = scheduling.DefaultScheduler.DEFAULT;

    private DispatcherRegistry() {
    }
}
