/*
 * Value record for how inputs are encoded: a default InputDtype, an insertion-ordered overrides
 * map, a java.math.RoundingMode and a saturates flag. The values are stored as given, with no null
 * checks, and equals, hashCode and toString work field by field.
 */
package mediatek.contract;

import java.util.LinkedHashMap;

public final class InputEncodingContract {
    public final InputDtype defaultEncoding;
    public final LinkedHashMap overrides;
    public final java.math.RoundingMode rounding;
    public final boolean saturates;

    public InputEncodingContract(InputDtype defaultEncoding, LinkedHashMap overrides, java.math.RoundingMode rounding, boolean saturates) {
        this.defaultEncoding = defaultEncoding;
        this.overrides = overrides;
        this.rounding = rounding;
        this.saturates = saturates;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InputEncodingContract) {
                InputEncodingContract inputEncodingContract = (InputEncodingContract) other;
                // The override maps are compared with Map.equals, so their insertion order does
                // not affect equality, though LinkedHashMap keeps that order for iteration and
                // toString.
                if (this.defaultEncoding != inputEncodingContract.defaultEncoding || !this.overrides.equals(inputEncodingContract.overrides) || this.rounding != inputEncodingContract.rounding || this.saturates != inputEncodingContract.saturates) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on defaultEncoding, overrides and rounding directly, so all three must be
        // non-null to hash.
        return Boolean.hashCode(this.saturates) + ((this.rounding.hashCode() + ((this.overrides.hashCode() + (this.defaultEncoding.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MediaTekNpugInputEncodingContract(defaultEncoding=" + this.defaultEncoding + ", overrides=" + this.overrides + ", rounding=" + this.rounding + ", saturates=" + this.saturates + ")";
    }
}
