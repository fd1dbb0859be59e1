package refresh

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration

/** Re-checks the model runtime's readiness (ImageBundleSupport.attachRuntimeRefresh hands in the repository's check). */
fun interface RefreshCallback {
    fun onRefresh()
}

/**
 * The process-wide trigger of runtime readiness re-checks (ImageBundleSupport.attachRuntimeRefresh):
 * the first caller attaches its callback and starts it; once started it runs the callback at once and
 * again whenever the system trims memory or the configuration changes, the events after which a loaded
 * runtime may no longer be ready. Callers synchronize on the coordinator to read or set its fields.
 */
class RefreshCoordinator private constructor(
    private val context: Context,
) {
    var callback: RefreshCallback? = null
    var callbackAttached = false
    var started = false

    fun start() {
        context.registerComponentCallbacks(
            object : ComponentCallbacks2 {
                override fun onTrimMemory(level: Int) {
                    refresh()
                }

                override fun onConfigurationChanged(newConfig: Configuration) {
                    refresh()
                }

                @Deprecated("Deprecated in Android")
                override fun onLowMemory() {
                    refresh()
                }
            },
        )
        refresh()
    }

    private fun refresh() {
        val current = synchronized(this) { callback }
        current?.onRefresh()
    }

    companion object {
        @Volatile
        private var instance: RefreshCoordinator? = null

        @JvmStatic
        fun getInstance(context: Context): RefreshCoordinator =
            instance ?: synchronized(this) {
                instance ?: RefreshCoordinator(context.applicationContext ?: context).also { instance = it }
            }
    }
}
