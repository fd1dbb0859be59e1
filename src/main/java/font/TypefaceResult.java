/*
 * A loaded typeface exposed as a Compose State whose value never changes; this constructor always
 * marks the result cacheable, so FontLoader keeps it in its cache.
 */
package font;

import android.graphics.Typeface;

import androidx.compose.runtime.State;

public final class TypefaceResult implements State {
    public final Object typeface;
    public final boolean cacheable;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.cacheable = true;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
