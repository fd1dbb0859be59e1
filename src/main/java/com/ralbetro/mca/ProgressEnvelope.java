/*
 * Tags one LocalImageProgress update with the request it belongs to and the pid of the worker that
 * sent it, as an immutable value compared on all three fields.
 */
package com.ralbetro.mca;

import ee.Intrinsics;

public final class ProgressEnvelope {
    public final String requestId;
    /**
     * Two envelopes with the same request and progress but different worker pids are not equal.
     */
    public final int workerPid;
    public final LocalImageProgress progress;

    public ProgressEnvelope(String requestId, int workerPid, LocalImageProgress progress) {
        this.requestId = requestId;
        this.workerPid = workerPid;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressEnvelope)) {
            return false;
        }
        ProgressEnvelope progressEnvelope = (ProgressEnvelope) other;
        if (!Intrinsics.e(this.requestId, progressEnvelope.requestId)) {
            return false;
        }
        if (this.workerPid != progressEnvelope.workerPid) {
            return false;
        }
        if (!Intrinsics.e(this.progress, progressEnvelope.progress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // requestId and progress are hashed without null guards, and nothing here checks either of
        // them, so hashCode needs both to be non-null.
        return this.progress.hashCode() + nb.i_2.a(this.workerPid, this.requestId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The text form is ProgressEnvelope(requestId=..., workerPid=..., progress=...).
        return s.z_2.o(this.workerPid, "ProgressEnvelope(requestId=", this.requestId, ", workerPid=", ", progress=").append(this.progress).append(")").toString();
    }
}
