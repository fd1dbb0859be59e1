/*
 * Produces one initial value per call to get(), chosen by the index fixed at construction, so one
 * class serves 29 explicit indices plus a fallback. Every index except 1 passes a literal default
 * through the same androidx.compose.runtime.s_2.F call. These defaults are null, Boolean.FALSE or
 * TRUE, 0 or 1, empty strings, the numeric strings "0.25", "0.75", "1.0" and "512", the string
 * "input", or UpscaleFilter.ALL. Index 1 instead returns a new SheetStateHolder(false).
 */
package app.chat3;

import app.callbacks.ValueSupplier;

public final class DefaultStateFactory implements ValueSupplier {
    /**
     * Selects which case get() returns; it cannot change after construction.
     */
    public final int index;

    public DefaultStateFactory(int i) {
        this.index = i;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        // Any index outside 0 to 28, negative values included, falls to the default branch and
        // gets the same result as the explicit null cases.
        switch (this.index) {
            case 0:
                return androidx.compose.runtime.s_2.F(null);
            case 1:
                return new SheetStateHolder(false);
            case 2:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 3:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 4:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 5:
                return androidx.compose.runtime.s_2.F("");
            case 6:
                return androidx.compose.runtime.s_2.F(UpscaleFilter.ALL);
            case 7:
                return androidx.compose.runtime.s_2.F("");
            case 8:
                // Numeric defaults such as this one are strings, not numbers, whereas indices 17,
                // 18, 25 and 27 pass integer literals.
                return androidx.compose.runtime.s_2.F("0.25");
            case 9:
                return androidx.compose.runtime.s_2.F(null);
            case 10:
                return androidx.compose.runtime.s_2.F(null);
            case 11:
                return androidx.compose.runtime.s_2.F(null);
            case 12:
                return androidx.compose.runtime.s_2.F("input");
            case 13:
                return androidx.compose.runtime.s_2.F(null);
            case 14:
                return androidx.compose.runtime.s_2.F(null);
            case 15:
                return androidx.compose.runtime.s_2.F("1.0");
            case 16:
                return androidx.compose.runtime.s_2.F(null);
            case 17:
                return androidx.compose.runtime.s_2.F(0);
            case 18:
                return androidx.compose.runtime.s_2.F(0);
            case 19:
                return androidx.compose.runtime.s_2.F("0.75");
            case 20:
                return androidx.compose.runtime.s_2.F("");
            case 21:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 22:
                return androidx.compose.runtime.s_2.F("");
            case 23:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 24:
                return androidx.compose.runtime.s_2.F(Boolean.TRUE);
            case 25:
                return androidx.compose.runtime.s_2.F(1);
            case 26:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 27:
                return androidx.compose.runtime.s_2.F(1);
            case 28:
                return androidx.compose.runtime.s_2.F("512");
            default:
                return androidx.compose.runtime.s_2.F(null);
        }
    }
}
