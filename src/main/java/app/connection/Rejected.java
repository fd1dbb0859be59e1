/*
 * Connect result that records why an attempt was turned down, kept as a value object keyed on that
 * reason. The constructor copies the same string into both reason and message, so either field
 * gives the same text.
 */
package app.connection;

import device.HttpRequestException;
import ee.l_2;
import s.z_2;

public final class Rejected extends HttpRequestException implements results.ConnectResult {
    public final String reason;
    /** reason under the name DalveBexViewModel's connect result reads. */
    public final String message;

    public Rejected(String reason) {
        // The reason is passed to l_2.i under its own parameter name before any field is assigned.
        l_2.i("reason", reason);
        this.reason = reason;
        this.message = reason;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Rejected)) {
            return false;
        }
        // Only reason is compared; message is always the same string, so comparing it too would
        // change nothing.
        if (l_2.e(this.reason, ((Rejected) object).reason)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return z_2.j("Rejected(reason=", this.reason, ")");
    }
}
