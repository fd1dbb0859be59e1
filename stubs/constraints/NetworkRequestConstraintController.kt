/** Stands for WorkManager 2.10's NetworkRequestConstraintController (API 28+; the work-runtime on the class path predates it) (stand-in: keeps the ConnectivityManager; no network-request tracking runs). */
package constraints

import android.net.ConnectivityManager

class NetworkRequestConstraintController(val connManager: ConnectivityManager)
