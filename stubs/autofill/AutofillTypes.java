/** Stands for Compose's ContentDataType constants under the name autofill.AutofillTypes (stand-in over the platform's View.AUTOFILL_TYPE_* values). */
package autofill;

import android.view.View;

public final class AutofillTypes {
    /** ContentDataType.Toggle. */
    public static final AutofillTypes toggle = new AutofillTypes(View.AUTOFILL_TYPE_TOGGLE);

    public final int dataType;

    private AutofillTypes(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AutofillTypes && ((AutofillTypes) other).dataType == this.dataType;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.dataType);
    }

    @Override
    public String toString() {
        return "ContentDataType(dataType=" + this.dataType + ")";
    }
}
