package session

/** cache.ResourceCache under the name ChatRequestCoroutine's cloud stream gives it (the cache its text sink loads into). */
typealias SessionCache = cache.ResourceCache
