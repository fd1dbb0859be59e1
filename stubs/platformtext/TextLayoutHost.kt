/** Stands for Compose's Android paragraph intrinsics as the span builder reads them (the font family resolver and the resolved typefaces list), under the names platformtext.TextLayoutHost / FontSpanContext (stand-in). */
package platformtext

/** The paragraph whose spans are being set: its font resolver and the typefaces it resolved so far. */
class TextLayoutHost(@JvmField val fontResolver: Any?) {
    /** The head of the linked list of typefaces still resolving (cache.TypefaceStateLink), or null. */
    @JvmField
    var resolvedTypefaces: Any? = null
}

/** The font-span step's context: the paragraph it writes into. */
class FontSpanContext(@JvmField val host: Any?)
