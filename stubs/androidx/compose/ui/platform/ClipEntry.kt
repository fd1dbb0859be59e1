/** Stands for Compose's ClipEntry (stand-in: wraps the platform ClipData). */
package androidx.compose.ui.platform

import android.content.ClipData

class ClipEntry(val clipData: ClipData)
