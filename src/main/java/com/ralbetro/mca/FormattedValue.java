/*
 * A value object that pairs a double with its display string; equality and hashing both depend on
 * the two fields.
 */
package com.ralbetro.mca;

public final class FormattedValue {
    public final String formatted;
    public final double value;

    public FormattedValue(double d, String str) {
        // The string goes through ee.l_2.i together with the field name before either field is
        // assigned.
        ee.l_2.i("formatted", str);
        this.value = d;
        this.formatted = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormattedValue)) {
            return false;
        }
        FormattedValue formattedValue = (FormattedValue) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which == does
        // not, so equals stays consistent with Double.hashCode.
        if (Double.compare(this.value, formattedValue.value) != 0) {
            return false;
        }
        if (!ee.l_2.e(this.formatted, formattedValue.formatted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.formatted.hashCode() + (Double.hashCode(this.value) * 31);
    }

    @Override
    public final String toString() {
        return "Value(value=" + this.value + ", formatted=" + this.formatted + ")";
    }
}
