/*
 * Calls holder.a.a with targetValue and zero, swapping their order when reverse is true.
 */
package app.viewinterop

import androidx.compose.ui.viewinterop.AndroidViewHolder

private suspend fun dispatchFling(reverse: Boolean, holder: AndroidViewHolder, targetValue: Long) {
    if (!reverse) {
        holder.a.a(0L, targetValue)
    } else {
        holder.a.a(targetValue, 0L)
    }
}
