/** Stands for androidx.work.impl.constraints.trackers.h_2, WorkManager's network callback under its R8 name (extends android.net.ConnectivityManager.NetworkCallback; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.work.impl.constraints.trackers;

public class h_2 extends android.net.ConnectivityManager.NetworkCallback {
    public <R> R a() {
        throw new UnsupportedOperationException("stand-in: h_2.a");
    }
}
