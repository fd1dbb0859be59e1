package app.inference

private typealias LiteRtLoadConfigNew = LiteRtLoadConfig

/** Kotlin callers build a LiteRtLoadConfig with named arguments; the first parameter keeps positional calls on the constructor. */
fun LiteRtLoadConfig(named: Unit = Unit, maxNumTokens: Int, backend: String?, cacheDir: String?, nThreads: Int): LiteRtLoadConfig = LiteRtLoadConfigNew(maxNumTokens, backend, cacheDir, nThreads)
