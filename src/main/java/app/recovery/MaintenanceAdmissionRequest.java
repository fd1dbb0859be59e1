/*
 * Immutable request for maintenance admission naming the requester, the journal kind and a wait in
 * milliseconds; all three take part in equality, hashing and text.
 */
package app.recovery;

import ee.l_2;
import util.HashUtils;

public final class MaintenanceAdmissionRequest {
    public final MaintenanceRequester requester;
    public final JournalKind kind;
    /**
     * Compared exactly in equals, so requests differing only in wait, say 5000 versus 5001 ms, are
     * unequal.
     */
    public final long waitMillis;

    public MaintenanceAdmissionRequest(MaintenanceRequester requester, JournalKind kind, long waitMillis) {
        l_2.i("requester", requester);
        l_2.i("kind", kind);
        this.requester = requester;
        this.kind = kind;
        this.waitMillis = waitMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MaintenanceAdmissionRequest _o) || !l_2.e(requester, _o.requester) || kind != _o.kind) return false;
        return waitMillis == _o.waitMillis;
    }

    @Override
    public int hashCode() {
        // Computes (requester.hashCode() * 31 + kind.hashCode()) * 31 + Long.hashCode(waitMillis).
        // For a wait of 5000 ms the last term is 5000, since the upper 32 bits are zero.
        int _t = requester.hashCode() * 31;
        _t = (_t + kind.hashCode()) * 31;
        return Long.hashCode(waitMillis) + _t;
    }

    @Override
    public String toString() {
        StringBuilder _sb = new StringBuilder("DshMaintenanceAdmissionRequest(requester=").append(requester)
            .append(", kind=").append(kind)
            .append(", waitMillis=");
        return HashUtils.appendLongAndFinish(waitMillis, ")", _sb);
    }
}
