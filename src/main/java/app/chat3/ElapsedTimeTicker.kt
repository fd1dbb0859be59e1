/*
 * Writes the time elapsed since startTime into a Compose state once a second until the coroutine
 * is cancelled, in milliseconds or in whole seconds.
 */
package app.chat3

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun elapsedTimeTicker(
    startTime: Long,
    elapsedState: MutableState<Long>,
) {
    do {
        // 使用 SystemClock.elapsedRealtime()，不受系统时间修改影响
        val now = SystemClock.elapsedRealtime()
        val elapsed = (now - startTime).coerceAtLeast(0L)

        elapsedState.value = elapsed
        delay(1000L)
    } while (true)
}

suspend fun elapsedTimeTickerSeconds(
    startTime: Long,
    elapsedState: MutableState<Long>,
) {
    do {
        // 使用 SystemClock.elapsedRealtime()，不受系统时间修改影响
        val now = SystemClock.elapsedRealtime()
        // Integer division truncates, so 2999 ms gives 2, and a start later than now shows as 0.
        val elapsed = ((now - startTime) / 1000L).coerceAtLeast(0L)

        elapsedState.value = elapsed
        delay(1000L)
    } while (true)
}
