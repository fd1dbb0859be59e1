/** Stands for kotlinx-coroutines' Dispatchers under the name dispatch.DispatcherHolder (io is dispatch.DispatcherContext.IO, Dispatchers.IO). */
package dispatch;

public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    /** Dispatchers.IO, as DshMaintenanceGateway runs its blocking host steps on it. */
    public static final DispatcherContext io = DispatcherContext.IO;
}
