/** Stands for Compose UI's platform composition locals (LocalView, LocalContext, LocalDensity as Kotlin reads them) for source-level Kotlin callers (hands on to the stand-in's k2.h0_2 locals). */
@file:JvmName("KotlinPlatformLocals")

package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.KotlinCompositionLocal

/** LocalView: the hosting view (the running host unless a view is provided). */
val LocalView: KotlinCompositionLocal<View> = KotlinCompositionLocal(
    k2.h0_2.f,
    { v -> if (v is ComposeView) ComposeView.current() ?: v else v as View },
)

/** LocalContext: the hosting view's context. */
val LocalContext: KotlinCompositionLocal<Context> = KotlinCompositionLocal(
    k2.h0_2.b,
    { v -> v as? Context ?: ComposeView.current()!!.context },
)
