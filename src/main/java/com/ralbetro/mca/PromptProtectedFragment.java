/*
 * A value object that pairs a protected prompt fragment with its je.j_2 range. Before assignment,
 * both constructor arguments go through ee.l_2.i with their field names. equals compares value and
 * then range.
 */
package com.ralbetro.mca;

public final class PromptProtectedFragment {
    public final je.j_2 range;
    public final String value;

    public PromptProtectedFragment(String str, je.j_2 range) {
        ee.l_2.i("value", str);
        ee.l_2.i("range", range);
        this.value = str;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptProtectedFragment)) {
            return false;
        }
        PromptProtectedFragment promptProtectedFragment = (PromptProtectedFragment) obj;
        if (!ee.l_2.e(this.value, promptProtectedFragment.value) || !ee.l_2.e(this.range, promptProtectedFragment.range)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds value with 31 and then adds the range hash, so fragments with the same text at
        // different ranges usually hash differently.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PromptProtectedFragment(value=" + this.value + ", range=" + this.range + ")";
    }
}
