/*
 * Entry weighers of the app's caches, selected by kind. Kind 9 is TrimmableImageCache's: a cached
 * bitmap weighs its allocated bytes; any other value weighs 1.
 */
package app.chat3

import android.graphics.Bitmap

class EntryWeigher(val kind: Int) : (Any?, Any?) -> Int {
    override fun invoke(key: Any?, value: Any?): Int = when (kind) {
        9 -> (value as? Bitmap)?.allocationByteCount ?: 1
        else -> throw IllegalArgumentException("unknown weigher kind $kind")
    }
}
