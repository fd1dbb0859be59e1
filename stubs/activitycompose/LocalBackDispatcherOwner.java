/** Stands for activity-compose's LocalOnBackPressedDispatcherOwner: the hosting activity's back dispatcher (hands on to androidx.activity's ComponentActivity). */
package activitycompose;

public final class LocalBackDispatcherOwner {
    private LocalBackDispatcherOwner() {
    }

    /** current: an owner of the hosting activity's OnBackPressedDispatcher, or null outside one. */
    public static Object current(Object composer) {
        Object context = ((androidx.compose.runtime.l0_2) composer).k(k2.h0_2.b);
        if (!(context instanceof androidx.activity.ComponentActivity)) {
            return null;
        }
        androidx.activity.ComponentActivity host = (androidx.activity.ComponentActivity) context;
        return (activity.BackDispatcherOwner) () -> new activity.BackDispatcher(host.getOnBackPressedDispatcher());
    }
}
