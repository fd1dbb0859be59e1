/*
 * Immutable status and message pair, compared by value on both fields. status may be null and then
 * adds 0 to hashCode. message is hashed directly, so a non-null message is expected. toString
 * renders both fields in the QnnBundlePreflight(status=..., message=...) form.
 */
package com.ralbetro.mca;

public final class QnnBundlePreflight {
    public final String status;
    public final String message;

    public QnnBundlePreflight(String str, String str2) {
        ee.l_2.i("message", str2);
        this.status = str;
        this.message = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnBundlePreflight)) {
            return false;
        }
        QnnBundlePreflight qnnBundlePreflight = (QnnBundlePreflight) obj;
        return ee.l_2.e(this.status, qnnBundlePreflight.status) && ee.l_2.e(this.message, qnnBundlePreflight.message);
    }

    public final int hashCode() {
        return this.message.hashCode() + ((this.status == null ? 0 : this.status.hashCode()) * 31);
    }

    public final String toString() {
        return a7.e_2.l("QnnBundlePreflight(status=", this.status, ", message=", this.message, ")");
    }
}
