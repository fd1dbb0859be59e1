/*
 * Immutable request that pairs an operation kind with its arguments and a timeout in milliseconds,
 * with equality and hashing over all three fields.
 */
package app.browser;

import ee.l_2;

public final class BrowserCall {
    public final CallType op;
    public final Action args;
    public final long timeoutMillis;

    public BrowserCall(CallType op, Action args, long timeoutMillis) {
        this.op = op;
        this.args = args;
        this.timeoutMillis = timeoutMillis;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BrowserCall)) {
            return false;
        }
        BrowserCall c = (BrowserCall)object;
        // Operation kinds are compared by reference, not with equals.
        if (this.op != c.op) {
            return false;
        }
        if (!l_2.e(this.args, c.args)) {
            return false;
        }
        return this.timeoutMillis == c.timeoutMillis;
    }

    public int hashCode() {
        int hash = this.op.hashCode() * 31;
        // Computed as (op hash × 31 + args hash) × 31 + Long.hashCode(timeoutMillis). A timeout of
        // 5000 adds exactly 5000, since its upper 32 bits are zero. Both op and args must be
        // non-null here.
        return Long.hashCode(this.timeoutMillis) + (hash + this.args.hashCode()) * 31;
    }

    public String toString() {
        return "DshBrowserCall(op=" + (Object)this.op + ", args=" + (Object)this.args + ", timeoutMillis=" + this.timeoutMillis + ")";
    }
}
