/** Stands for Compose UI's Popup, PopupProperties and DialogProperties for source-level Kotlin callers (hands on to the stand-in's k3.m_2 Popup: the content shows in place). */
@file:JvmName("KotlinWindow")

package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.composableOf
import androidx.compose.runtime.currentComposer

class PopupProperties(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
) {
    /** The stand-in's PopupProperties. */
    fun standIn(): k3.c0_2 = k3.c0_2(focusable, 0)
}

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
)

/** Popup(onDismissRequest, properties, content): no separate window under the stand-in, so the content shows in place. */
@Composable
fun Popup(
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit,
) {
    k3.m_2.a(null, onDismissRequest, properties.standIn(), composableOf(content), currentComposer, 0, 0)
}
