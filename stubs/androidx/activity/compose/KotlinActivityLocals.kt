/** Stands for activity-compose's LocalOnBackPressedDispatcherOwner for source-level Kotlin callers (hands on to the stand-in's local e.j_2.a; unless one is provided, the hosting activity). */
@file:JvmName("KotlinActivityLocals")

package androidx.activity.compose

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.KotlinCompositionLocal
import androidx.compose.ui.platform.ComposeView

val LocalOnBackPressedDispatcherOwner: KotlinCompositionLocal<OnBackPressedDispatcherOwner?> = KotlinCompositionLocal(
    e.j_2.a,
    { v -> v as? OnBackPressedDispatcherOwner ?: ComposeView.current()?.context as? OnBackPressedDispatcherOwner },
)
