/** Stands for Compose's TypefaceSpan (a span that sets a Typeface) under the name spans.CustomTypefaceSpan (stand-in over android.text.style.MetricAffectingSpan). */
package spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** [kind] is the merged span class's case; every case the code builds sets the typeface. */
class CustomTypefaceSpan(@JvmField val typeface: Typeface, @JvmField val kind: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
