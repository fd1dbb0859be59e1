/*
 * Scrolls a chat list toward its bottom on request and tracks whether the list follows new content
 * or the user has detached it. sendCommand stamps each request with the current tag and
 * lastTimestamp and posts it to a conflated channel, which a coroutine in the given scope drains
 * one request at a time. A request is dropped, or its scrolling stops, once it no longer matches
 * those fields or the current mode disallows its command. handleEvent drives the mode state
 * machine and may cancel flingJob.
 */
package app.chat3

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import app.chat3.ChatScrollRequest as WindowState
import app.chat3.ChatScrollRequestKind as ChatScrollCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class ScrollController(
    val listState: LazyListState,
    scope: CoroutineScope,
    val scrollStep: Float,

) {
    /**
     * tag and lastTimestamp are copied into every request sent and are checked against it again
     * before and during scrolling.
     */
    var tag: String? = null
    var hasPendingScroll: Boolean = false
    var lastTimestamp: Long = 0L

    var flingJob: Job? = null
    var isUserScrolling: Boolean = false
    @JvmField var isLoading: Boolean = false

    /**
     * CONFLATED keeps only the newest unhandled request, so a burst of sends collapses to the last
     * one.
     */
    val commands = Channel<WindowState>(Channel.CONFLATED)

    var scrollState: ChatScrollIntentState = ChatScrollIntentState()

    val updateJob = scope.launch {
        for (request in commands) {
            handleCommand(request)
        }
    }

    suspend fun handleCommand(request: WindowState) {
        val command = request.command
        if (!request.matches(lastTimestamp, tag) || !isCommandAllowed(command, scrollState.mode)) {
            return
        }
        if (command == ChatScrollCommand.RestoreTail) {
            // 列表还没有数据时最多等待 5 帧
            var count = 0
            while (coroutineContext.isActive && listState.layoutInfo.totalItemsCount <= 0 && count < 5) {
                withFrameNanos { }
                count++
            }

            val count2 = listState.layoutInfo.totalItemsCount
            // The list is still empty, so the restore is settled through the Restore event instead
            // of by scrolling.
            if (count2 <= 0) {
                handleEvent(ChatScrollEvent.Restore)
                return
            }

            // Clamps to the last item; e.g. 10 items and index 15 scroll to item 9.
            val index = if (request.index > count2 - 1) count2 - 1 else request.index
            listState.scrollToItem(index)
        }

        // 逐步向下滚动到底部，每步不超过一屏，也不超过最后一项剩余的距离，最多 256 步
        var steps = 0
        // The checks are repeated on every step, so a newer tag or timestamp, a mode change or
        // reaching the end stops the walk.
        while (coroutineContext.isActive &&
            request.matches(lastTimestamp, tag) &&
            isCommandAllowed(request.command, scrollState.mode) &&
            listState.canScrollForward &&
            steps < 256
        ) {
            val info = listState.layoutInfo
            var step = info.viewportEndOffset - info.viewportStartOffset
            if (step < 1) {
                step = 1
            }
            val last = info.visibleItemsInfo.lastOrNull()
            val remaining = if (last != null && last.index == info.totalItemsCount - 1) {
                val end = info.viewportEndOffset - info.afterContentPadding
                // Gives the pixels the last item reaches past the content end; e.g. viewport end
                // 1000, after-padding 100, last item offset 850 and size 300 give 1150 - 900 =
                // 250, so that step is 250.
                val distance = last.offset + last.size - end
                if (distance < 1) 1 else distance
            } else {
                step
            }
            if (remaining <= step) {
                step = remaining
            }
            val consumed = listState.scrollBy(step.toFloat())
            // No progress means the list cannot move further, so the loop stops early instead of
            // running to the step cap.
            if (consumed <= 0f) {
                break
            }
            steps++
        }

        // Only a still-current RestoreTail request ends with Restore, which turns Restoring into
        // Following.
        if (request.matches(lastTimestamp, tag) && request.command == ChatScrollCommand.RestoreTail) {
            handleEvent(ChatScrollEvent.Restore)
        }
    }

    /**
     * Computes the transition from the current state, stores its next state and cancels flingJob
     * when the transition asks for it. Any command in the result, such as RestoreTail for Resume
     * while Following, is left to the caller.
     */
    fun handleEvent(
        event: ChatScrollEvent
    ): ChatScrollIntentTransition {
        val d = scrollState
        return when (event) {
            ChatScrollEvent.Start ->
                ChatScrollIntentTransition(
                    next = ChatScrollIntentState(ChatScrollMode.DetachedByUser, true),
                    shouldCancelFling = true
                )

            // Ending a user drag resumes following; in other modes it only clears
            // ignoringProgrammaticScroll.
            ChatScrollEvent.Stop -> when (d.mode) {
                ChatScrollMode.DetachedByUser -> ChatScrollIntentTransition(
                    next = ChatScrollIntentState(ChatScrollMode.Following, false),
                    shouldCancelFling = false
                )

                else -> ChatScrollIntentTransition(
                    next = d.copy(ignoringProgrammaticScroll = false),
                    shouldCancelFling = false
                )
            }

            ChatScrollEvent.Idle ->
                ChatScrollIntentTransition(
                    next = ChatScrollIntentState(ChatScrollMode.Following, false),
                    shouldCancelFling = true
                )

            ChatScrollEvent.Resume ->
                when (d.mode) {
                    ChatScrollMode.Following ->
                        ChatScrollIntentTransition(
                            next = d,
                            shouldCancelFling = false,
                            command = ChatScrollCommand.RestoreTail
                        )

                    else -> ChatScrollIntentTransition(
                        next = d,
                        shouldCancelFling = false
                    )
                }

            ChatScrollEvent.Move ->
                ChatScrollIntentTransition(
                    next = d.copy(ignoringProgrammaticScroll = false),
                    shouldCancelFling = false
                )

            // Restore has an effect only while Restoring; other modes are returned unchanged.
            ChatScrollEvent.Restore -> when (d.mode) {
                ChatScrollMode.Restoring -> ChatScrollIntentTransition(
                    next = d.copy(mode = ChatScrollMode.Following),
                    shouldCancelFling = false
                )

                else -> ChatScrollIntentTransition(
                    next = d,
                    shouldCancelFling = false
                )
            }
        }.also { transition ->
            scrollState = transition.next
            if (transition.shouldCancelFling) flingJob?.cancel()
        }
    }

    fun sendCommand(command: ChatScrollCommand, index: Int) {
        val w = WindowState(
            id = tag,
            timestamp = lastTimestamp,
            index = if (index < 0) 0 else index,
            command = command,
        )
        // On a conflated channel trySend does not wait; it replaces any request still pending.
        commands.trySend(w)
    }

}
