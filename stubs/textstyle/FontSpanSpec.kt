/** Stands for the font attributes of Compose's SpanStyle (fontFamily, fontWeight, fontStyle, fontSynthesis) as setFontAttributes reads them, under the name textstyle.FontSpanSpec (stand-in). */
package textstyle

class FontSpanSpec(
    @JvmField val family: Any?,
    @JvmField val weight: y2.k_2?,
    @JvmField val style: y2.i_2?,
    @JvmField val synthesis: y2.j_2?,
)

/** FontStyle.value (0 Normal, 1 Italic). */
val y2.i_2.value: Int get() = a

/** FontSynthesis.value (0 None, 1 Weight, 2 Style, 65535 All). */
val y2.j_2.value: Int get() = a
