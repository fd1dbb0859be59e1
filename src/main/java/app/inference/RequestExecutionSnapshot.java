/*
 * Immutable value capturing one request's execution state at a moment: which request and optional
 * stream epoch, which runtime and load incarnation it is bound to, its dispatched, terminal and
 * superseded flags with an optional reason, and the latest activity state and detail. All ten
 * fields take part in equals, hashCode and toString, so two snapshots are equal only when every
 * field matches.
 */
package app.inference;

import app.util.HashUtils;
import app.localapi.Utils;
import app.metadata.MetadataUtils;

/**
 * 请求执行态的只读快照。
 */
public final class RequestExecutionSnapshot {
    /** 发起请求的 id。 */
    public final String requestId;

    /** 流式请求的 token epoch；可为 null。 */
    public final Long tokenEpoch;

    /** 执行绑定的 runtime id。 */
    public final String runtimeId;

    /** 该 runtime 的装载化身编号。 */
    public final long loadIncarnation;

    /** 是否已派发。 */
    public final boolean dispatched;

    /** 流是否已终结。 */
    public final boolean streamTerminal;

    /** 是否已被取代。 */
    public final boolean superseded;

    /** 终结或被取代的原因；可为 null。 */
    public final String reason;

    /** 最近一次执行活动态。 */
    public final ActivityState lastActivity;

    /** 最近一次执行活动态所带的短原因。 */
    public final String lastDetail;

    /**
     * requestId, lastActivity and lastDetail go through ee.l_2.i; tokenEpoch, runtimeId and reason
     * get no such check here.
     */
    public RequestExecutionSnapshot(String requestId, Long tokenEpoch, String runtimeId, long loadIncarnation, boolean dispatched, boolean streamTerminal, boolean superseded, String reason, ActivityState lastActivity, String lastDetail) {
        ee.l_2.i("requestId", requestId);
        ee.l_2.i("lastActivity", lastActivity);
        ee.l_2.i("lastDetail", lastDetail);
        this.requestId = requestId;
        this.tokenEpoch = tokenEpoch;
        this.runtimeId = runtimeId;
        this.loadIncarnation = loadIncarnation;
        this.dispatched = dispatched;
        this.streamTerminal = streamTerminal;
        this.superseded = superseded;
        this.reason = reason;
        this.lastActivity = lastActivity;
        this.lastDetail = lastDetail;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestExecutionSnapshot)) {
            return false;
        }
        RequestExecutionSnapshot snapshot = (RequestExecutionSnapshot) other;
        // tokenEpoch, reason and the other strings are compared with ee.l_2.e except runtimeId,
        // which uses String.equals; lastActivity is compared by reference and the numeric and flag
        // fields directly.
        return ee.l_2.e(this.requestId, snapshot.requestId) && ee.l_2.e(this.tokenEpoch, snapshot.tokenEpoch) && this.runtimeId.equals(snapshot.runtimeId) && this.loadIncarnation == snapshot.loadIncarnation && this.dispatched == snapshot.dispatched && this.streamTerminal == snapshot.streamTerminal && this.superseded == snapshot.superseded && ee.l_2.e(this.reason, snapshot.reason) && this.lastActivity == snapshot.lastActivity && ee.l_2.e(this.lastDetail, snapshot.lastDetail);
    }

    public int hashCode() {
        int i = this.requestId.hashCode() * 31;
        Long l = this.tokenEpoch;
        // The hash is built field by field in declaration order, multiplying by 31 at each step; a
        // null tokenEpoch or reason contributes 0.
        int f = HashUtils.hashLong(this.loadIncarnation, HashUtils.hashString((i + (l == null ? 0 : l.hashCode())) * 31, 31, this.runtimeId), 31);
        Boolean flags = this.dispatched;
        Boolean flags2 = this.streamTerminal;
        Boolean flags3 = this.superseded;
        int e = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(f, 31, flags), 31, flags2), 31, flags3);
        String reason = this.reason;
        return this.lastDetail.hashCode() + ((this.lastActivity.hashCode() + ((e + (reason == null ? 0 : reason.hashCode())) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RequestExecutionSnapshot(requestId=");
        sb.append(this.requestId);
        sb.append(", tokenEpoch=");
        sb.append(this.tokenEpoch);
        sb.append(", runtimeId=");
        Utils.appendLong(this.loadIncarnation, this.runtimeId, ", loadIncarnation=", sb);
        // dispatched and streamTerminal are appended with their labels through
        // MetadataUtils.appendBooleans; the remaining fields follow in declaration order before
        // the closing parenthesis.
        MetadataUtils.appendBooleans(", dispatched=", ", streamTerminal=", sb, this.dispatched, this.streamTerminal);
        sb.append(", superseded=");
        sb.append(this.superseded);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", lastActivity=");
        sb.append(this.lastActivity);
        sb.append(", lastDetail=");
        sb.append(this.lastDetail);
        sb.append(")");
        return sb.toString();
    }
}
