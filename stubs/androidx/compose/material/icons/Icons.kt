/** Stands for Compose material-icons' Icons holder for source-level Kotlin callers (stand-in: each icon is a named ImageVector, shown as a placeholder). */
package androidx.compose.material.icons

object Icons {
    object Filled

    object Rounded

    object Outlined

    object AutoMirrored {
        object Filled

        object Rounded

        object Outlined
    }

    val Default: Filled
        get() = Filled
}
