/*
 * Identifies one chat attempt by a positive generation run id together with a request id checked
 * against that run id. Any pair that fails a check is rejected with IllegalArgumentException at
 * construction, and equality and hashing use both fields.
 */
package com.ralbetro.mca;

import ah.x_2;
import ee.l_2;
import app.localapi.Utils;
import app.metadata.MetadataUtils;

public final class ChatAttemptIdentity {
    public final long runId;
    public final String requestId;

    public ChatAttemptIdentity(long runId, String requestId) {
        l_2.i("requestId", requestId);
        this.runId = runId;
        this.requestId = requestId;
        // Zero and negative run ids fail here, before the request id check runs, so a bad run id
        // always reports this message even when the request id is also wrong.
        if (runId <= 0) {
            throw new IllegalArgumentException("A chat attempt must belong to a real generation run.");
        }
        // The request id has to start with "ui-<runId>-".
        if (!x_2.m0(requestId, MetadataUtils.concatWithLong(runId, "ui-", "-"), false)) {
            throw new IllegalArgumentException("A chat attempt id must name its own generation run.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatAttemptIdentity)) {
            return false;
        }
        ChatAttemptIdentity chatAttemptIdentity = (ChatAttemptIdentity) obj;
        if (this.runId != chatAttemptIdentity.runId || !l_2.e(this.requestId, chatAttemptIdentity.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(runId) is multiplied by 31 before the request id hash is added. For runId
        // 7, Long.hashCode gives 7, so the result is 217 plus the request id hash.
        return this.requestId.hashCode() + (Long.hashCode(this.runId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Utils.buildLong(this.runId, "ChatAttemptIdentity(runId=", ", requestId=", this.requestId);
        builder.append(")");
        return builder.toString();
    }
}
