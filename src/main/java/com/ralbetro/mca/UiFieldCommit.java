/*
 * Pairs two untyped values, fields and result, as one value that allows null in either slot:
 * equals checks each through l_2.e, and hashCode counts a null as 0.
 */
package com.ralbetro.mca;

import ee.l_2;

public final class UiFieldCommit {
    public final Object fields;
    public final Object result;

    public UiFieldCommit(Object fields, Object result) {
        this.fields = fields;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UiFieldCommit)) {
                return false;
            }
            UiFieldCommit uiFieldCommit = (UiFieldCommit) obj;
            if (!l_2.e(this.fields, uiFieldCommit.fields) || !l_2.e(this.result, uiFieldCommit.result)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.fields;
        // The hash is 31 times the fields hash plus the result hash. With fields null and a result
        // hashing to 7 it is 7, and with both null it is 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.result;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final java.lang.String toString() {
        return "UiFieldCommit(fields=" + this.fields + ", result=" + this.result + ")";
    }
}
