/** Stands for Compose's LocalFontFamilyResolver under the name app.adb.FontKeys (stand-in: getDefaultFont gives the local, whose default is font.FontFamily.Default). */
package app.adb

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.q1_2

object FontKeys {
    private val defaultFont: q1_2 = compositionLocalOf<Any?> { font.FontFamily.Default }.local

    /** LocalFontFamilyResolver. */
    @JvmStatic
    fun getDefaultFont(): q1_2 = defaultFont
}
