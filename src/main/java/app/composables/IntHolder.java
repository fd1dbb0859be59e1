/*
 * Mutable int box whose toString prints the element, then @ and the object's hash in base 16.
 */
package app.composables;

import math.MathUtils;

public final class IntHolder {
    public int element = 0;

    @Override
    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        MathUtils.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        return "IntRef(element = " + i + ")@" + num;
    }
}
