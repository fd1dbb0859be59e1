/*
 * Holds an in-memory image cache sized from the heap and clears it when the system reports memory
 * pressure. The constructor builds an access-ordered LinkedHashMap cache. It wraps the cache in a
 * CachedImageLoader that uses an IO-dispatched supervisor scope, then registers itself for
 * component callbacks on the application context. fetchImage builds a request on IO and passes it
 * to that loader.
 */
package app.chat3

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration

import com.ralbetro.mca.ScopedRequest
import app.chat3.ImageMemoryCache

import images.ImageRequestTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import app.chat3.CachedImageLoader

class TrimmableImageCache(context: Context) : ComponentCallbacks2 {

    val appContext: Context = context.getApplicationContext() ?: context
    /** appContext under the name ScopedRequest's cached-image load (kind 17) reads as a field. */
    @JvmField val context: Context = appContext
    val imageCache: CachedImageLoader

    init {
        // 基于应用的最大堆内存动态计算图片缓存大小限制
        val maxMemory = Runtime.getRuntime().maxMemory()
        require(maxMemory > 0L) { "maxHeapBytes must be positive" }
        // The limit is one sixteenth of the max heap, capped at 32 MiB: a 256 MiB heap gives 16
        // MiB, and a 1 GiB heap gives 32 MiB.
        val maxCacheMemory = (maxMemory / 16L).coerceAtMost(32L * 1024 * 1024).coerceAtLeast(1L).toInt().toLong()
        val cache = ImageMemoryCache<String, Any>()
        cache.maxBytes = maxCacheMemory
        cache.weigher = EntryWeigher(9)
        require(maxCacheMemory > 0L) { "maxBytes must be positive" }
        // 按访问顺序排列，便于 LRU 淘汰
        cache.entries = LinkedHashMap(16, 0.75f, true)
        // SupervisorJob keeps one failed load from cancelling the scope's other loads.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        imageCache = CachedImageLoader(cache, scope, ScopedRequest(this, null, 17))
        // Registration happens last, after imageCache is assigned, because the memory callbacks
        // read imageCache.
        appContext.registerComponentCallbacks(this)
    }

    /** 在 IO 线程构建图片请求，再交给缓存加载器执行 */
    suspend fun fetchImage(
        context: Context, s: String,
        r: Int?, data: Any?,
    ): Any? {
        // The task result is cast to ImageRequest, so a task that returns anything else throws
        // ClassCastException here.
        val request = withContext(Dispatchers.IO, ImageRequestTask(s, data, context, r, null)) as ImageRequest
        return this.imageCache.load(request)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    /** 内存不足时的全量缓存清理 */
    override fun onLowMemory() {
        val cache = this.imageCache.cache
        // The entries and the byte count are reset together under the cache's monitor, so other
        // code that locks the cache never sees one cleared without the other.
        synchronized(cache) {
            cache.entries.clear()
            cache.currentBytes = 0L
        }
    }

    /** 内存紧张（RUNNING_LOW 及以上）时清空缓存 */
    override fun onTrimMemory(level: Int) {
        // Levels below RUNNING_LOW keep the cache; at or above it the whole cache is cleared
        // rather than partly trimmed.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            val cache = this.imageCache.cache
            synchronized(cache) {
                cache.entries.clear()
                cache.currentBytes = 0L
            }
        }
    }
}
