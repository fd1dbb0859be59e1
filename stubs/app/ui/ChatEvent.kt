/** Stands for Compose foundation's text min-size node (the Modifier.Node MinSizeNode's element makes: its style, font resolver and min-size state) under the name app.ui.ChatEvent (stand-in: keeps the values; Android's TextView measures). */
package app.ui

import app.settings.TextStyle
import font.FontFamily

open class ChatEvent(var style: TextStyle) : k1.p_2() {
    /** The font resolver the style is resolved with, once set. */
    var fontFamily: FontFamily? = null

    /** The min-size state; null until one is set. */
    var selection: MinSize? = null

    /** update(style, fontFamilyResolver). */
    fun applyStyle(y: TextStyle, codec: FontFamily) {
        style = y
        fontFamily = codec
    }

    /** The min-size state: the style the minimum size was last worked out for. */
    class MinSize(var minSize: TextStyle) {
        /** Takes the new style when it differs. */
        fun updateIfChanged(minSize: TextStyle) {
            if (this.minSize != minSize) {
                this.minSize = minSize
            }
        }
    }
}
