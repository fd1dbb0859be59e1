/**
 * Stands for WorkManager's SharedNetworkCallback (one network callback shared by the network-request constraint
 * controllers) under the name constraints.SharedNetworkCallback (stand-in: its state as the code reads it; the
 * callback is trackers.h_2).
 */
package constraints;

public final class SharedNetworkCallback {
    /** Guards requests, lastState and registered. */
    public static final Object lock = new Object();
    /** The listening controllers' callbacks with their network requests. */
    public static final java.util.Map requests = new java.util.LinkedHashMap();
    /** The callback registered with the ConnectivityManager while any request listens. */
    public static final android.net.ConnectivityManager.NetworkCallback callback = new androidx.work.impl.constraints.trackers.h_2();
    /** The last constraints state sent to the listeners. */
    public static Object lastState;
    /** Whether callback is registered. */
    public static boolean registered;

    private SharedNetworkCallback() {
    }
}
