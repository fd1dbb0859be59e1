/*
 * Host status carrying only a reason string, which goes through l_2.i. Equality and the hash come
 * from that string alone, so two values with the same reason are equal.
 */
package agent.runtime;

import app.runtime3.StringFormatter;
import ee.l_2;

public final class Unreadable implements HostStatus {
    public final String reason;

    public Unreadable(String reason) {
        l_2.i("reason", reason);
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unreadable)) {
            return false;
        }
        if (!l_2.e(this.reason, ((Unreadable) obj).reason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        // StringFormatter.concat joins the label, the reason and the closing parenthesis.
        return StringFormatter.concat("Unreadable(reason=", this.reason, ")");
    }
}
