/** Stands for Compose material-icons' rounded icons (Icons.Rounded.Check ...) for source-level Kotlin callers (stand-in: named placeholders, as the stand-in's ImageVector). */
@file:JvmName("RoundedIcons")

package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private val check = ImageVector("Rounded.Check")

val Icons.Rounded.Check: ImageVector
    get() = check
