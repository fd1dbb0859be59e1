/*
 * Reveals text a few characters per frame by advancing an int state toward the text length,
 * looping until the coroutine is cancelled. Each frame it closes a third of the remaining gap, at
 * least 2 characters, and never goes past the end; when the text is fully shown it waits for the
 * length to change.
 */
package app.chat3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class TextSelectionSyncCoroutine(
    private val textState: MutableState<String>,
    private val selectionState: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 动画缩放为 0（关闭动画）时直接显示全部文本
        val ms = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        if (ms <= 0f) {
            selectionState.intValue = textState.value.length
            return
        }

        while (true) {
            // 已全部显示时，等待文本变化后再继续
            if (selectionState.intValue == textState.value.length) {
                // Suspends until the text length differs from the revealed count, so a fully shown
                // text waits here and does not step through frames.
                snapshotFlow { textState.value.length }.first { it != selectionState.intValue }
            }
            withFrameNanos { }
            val totalLength = textState.value.length
            val len = selectionState.intValue
            if (len < totalLength) {
                // Example: with 30 characters and 0 shown, step is 10, then 10 of 20 remaining
                // gives 6; once the gap is under 6 the step is below 2, so 2 is used, capped at
                // the length.
                val step = (totalLength - len) / 3
                val next = len + if (step < 2) 2 else step
                selectionState.intValue = if (next <= totalLength) next else totalLength
            } else if (len > totalLength) {
                selectionState.intValue = totalLength
            }
        }
    }
}
