/*
 * DragResizeCollector's name for awaiting the next pointer event (awaitMode(pass) =
 * AwaitPointerEventScope.awaitPointerEvent(pass)).
 */
package app.chat3

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

internal suspend fun AwaitPointerEventScope.awaitMode(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)
