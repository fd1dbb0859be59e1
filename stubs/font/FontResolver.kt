/** Stands for Compose's FontFamily.Resolver under the name font.FontResolver (stand-in interface: resolve gives the typeface result). */
package font

interface FontResolver {
    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis); null while a font still loads. */
    fun resolve(family: Any?, weight: y2.k_2, style: Int, synthesis: Int): TypefaceResult?
}
