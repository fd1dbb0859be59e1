package app.elrevo

/**
 * The predicate app.download.McaServiceWork's last kind takes the first result with (ResultCollector(observer, null, 8)).
 * No caller shows kind 8's test, so it has no body.
 */
class ResultCollector(
    @JvmField val first: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean =
        throw IllegalStateException("ResultCollector kind $kind has no body: no caller shows it")
}
