/** Stands for Compose material3's sheet settle predicate under app.bridge.SettleCheck (stand-in: settled once the animating flag is down). */
package app.bridge

class SettleCheck(
    val sheet: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(animating: Boolean): Boolean = !animating
}
