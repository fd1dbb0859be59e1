/** Stands for lifecycle-runtime-compose's LocalLifecycleOwner for source-level Kotlin callers (stand-in local; unless one is provided, the hosting activity). */
@file:JvmName("KotlinLifecycleLocals")

package androidx.lifecycle.compose

import androidx.compose.runtime.KotlinCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner

private val provided = staticCompositionLocalOf<LifecycleOwner?> { null }

val LocalLifecycleOwner: KotlinCompositionLocal<LifecycleOwner> = KotlinCompositionLocal(
    provided.local,
    { v -> v as? LifecycleOwner ?: ComposeView.current()!!.context as LifecycleOwner },
)
