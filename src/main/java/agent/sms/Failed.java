package agent.sms;

import app.sms.SmsErrorCode;
import ee.Intrinsics;

/**
 * Failure variant of SmsQueryResult; the other variant in this package is Rows.
 */
public final class Failed implements SmsQueryResult {
    public final SmsErrorCode reason;
    public final String detail;

    public Failed(SmsErrorCode reason, String detail) {
        // detail must be non-null; reason is not checked here.
        Intrinsics.i("detail", detail);
        this.reason = reason;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        // reason is compared by reference, so a match needs the same SmsErrorCode constant.
        return this.reason == failed.reason && Intrinsics.areEqual(this.detail, failed.detail);
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode() + (this.reason.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ", detail=" + this.detail + ")";
    }
}
