/** Stands for Compose's FontFamily.Resolver under its short name y2.e_2 (extends font.FontResolver; b = resolve). */
package y2

import font.FontResolver
import font.TypefaceResult

interface e_2 : FontResolver {
    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis). */
    fun b(family: Any?, weight: k_2, style: Int, synthesis: Int): TypefaceResult? = resolve(family, weight, style, synthesis)
}
