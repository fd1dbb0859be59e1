/** Stands for Compose's AutofillValue (the platform android.view.autofill.AutofillValue in a box) under the name autofill.AutofillData (stand-in). */
package autofill;

import android.view.autofill.AutofillValue;

public final class AutofillData {
    public final AutofillValue value;

    public AutofillData(AutofillValue value) {
        this.value = value;
    }

    /** The toggle state, or null when the value is not a toggle. */
    public Boolean toggleValue() {
        return this.value != null && this.value.isToggle() ? Boolean.valueOf(this.value.getToggleValue()) : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AutofillData && java.util.Objects.equals(((AutofillData) other).value, this.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "AutofillValue(" + this.value + ")";
    }
}
