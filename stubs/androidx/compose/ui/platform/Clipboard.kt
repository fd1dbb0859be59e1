/** Stands for Compose's Clipboard for Kotlin callers (stand-in: k2.y0_2, the short name, extends it; its implementations put the entry on the platform clipboard). */
package androidx.compose.ui.platform

interface Clipboard {
    /** Puts the entry on the clipboard; null clears it. */
    suspend fun setClipEntry(clipEntry: ClipEntry?)
}
