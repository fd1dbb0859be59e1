/*
 * TrimmableImageCache's loader, worked out from it: a request is answered from the memory cache,
 * else decoded once by the fetcher (ScopedRequest kind 17: decodes the cached image of a
 * ChatImageDecodeKey) in the cache's own scope, so concurrent requests for the same key share one
 * decode; a decoded image is cached, a missing one (null) is not.
 */
package app.chat3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** A chat image request: which image, at which revision, decoded to at most which size. */
typealias ImageRequest = ChatImageDecodeKey

class CachedImageLoader(
    val cache: ImageMemoryCache<String, Any>,
    private val scope: CoroutineScope,
    private val fetcher: Any,
) {
    private val inFlight = HashMap<String, Deferred<Any?>>()

    @Suppress("UNCHECKED_CAST")
    suspend fun load(request: ImageRequest): Any? {
        val key = request.toString()
        cache.get(key)?.let { return it }
        val decode = fetcher as suspend (ImageRequest) -> Any?
        val job = synchronized(inFlight) {
            inFlight.getOrPut(key) { scope.async { decode(request) } }
        }
        try {
            val image = job.await()
            if (image != null) cache.put(key, image)
            return image
        } finally {
            synchronized(inFlight) {
                if (inFlight[key] === job) inFlight.remove(key)
            }
        }
    }
}
