/*
 * Outcome of a wait that ran out: how long was waited, an optional detail and a required activity
 * text, with value equality over all three.
 */
package agent.lease;

import app.lang.DataClassHelper;
import app.localapi.Utils;
import app.util.Checks;

public final class WaitTimedOut implements Outcome {
    public final long waitedMillis;
    public final String detail;
    public final String activity;

    public WaitTimedOut(long waitedMillis, String detail, String activity) {
        Checks.requireNotNull("activity", activity);
        this.waitedMillis = waitedMillis;
        this.detail = detail;
        this.activity = activity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitTimedOut)) {
            return false;
        }
        WaitTimedOut timedOut2 = (WaitTimedOut) obj;
        return this.waitedMillis == timedOut2.waitedMillis && Checks.areEqual(this.detail, timedOut2.detail) && this.activity.equals(timedOut2.activity);
    }

    @Override
    public final int hashCode() {
        // Combines waitedMillis and detail through mixStringHash, then adds the hash of activity;
        // it uses the same three fields as equals.
        return this.activity.hashCode() + DataClassHelper.mixStringHash(Long.hashCode(this.waitedMillis) * 31, 31, this.detail);
    }

    @Override
    public final String toString() {
        // The text begins "TimedOut(" rather than the class name.
        StringBuilder sb = Utils.buildLong(this.waitedMillis, "TimedOut(waitedMillis=", ", detail=", this.detail);
        return DataClassHelper.appendThree(sb, ", activity=", this.activity, ")");
    }
}
