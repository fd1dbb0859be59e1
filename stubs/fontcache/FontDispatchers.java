/** Stands for Compose's FontCacheManagementDispatcher under the name fontcache.FontDispatchers.dispatcher (hands on to kotlinx-coroutines' Dispatchers.Main: the font cache is managed on the main thread). */
package fontcache;

public final class FontDispatchers {
    private FontDispatchers() {
    }

    public static final dispatch.CoroutineKey dispatcher = new dispatch.CoroutineKey(kotlinx.coroutines.Dispatchers.getMain());
}
