/*
 * Holds a string with a truncated flag; value is the same reference as text, so equals, hashCode
 * and toString look only at text and the flag.
 */
package com.ralbetro.mca;

import ee.l_2;

public final class Utf8BoundedText extends UiStyle {

    public final boolean truncated;
    public final String text;
    /** text under the name ChatFunctionAdapter reads. */
    public final String value;

    public Utf8BoundedText(String text, boolean truncated) {
        l_2.i("text", text);
        this.text = text;
        this.value = text;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof Utf8BoundedText)) {
            return false;
        }

        Utf8BoundedText other = (Utf8BoundedText) object;
        return l_2.e(text, other.text) && truncated == other.truncated;
    }

    @Override
    public final int hashCode() {
        // Text hash times 31 plus Boolean.hashCode of the flag, which is 1231 for true and 1237
        // for false.
        int i = text.hashCode() * 31;
        return Boolean.hashCode(truncated) + i;
    }

    @Override
    public final String toString() {
        return "Utf8BoundedText(text=" + text + ", truncated=" + truncated + ")";
    }
}
