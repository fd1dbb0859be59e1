/* The default image-engine bundle resolver under the name ModelCacheManager and ModelCacheCoroutine give it (the DefaultSmokeRunnerProvider: downloads a bundle with ModelDownloader). */
package app.imageengine

typealias SmokeRunnerImpl = DefaultSmokeRunnerProvider
