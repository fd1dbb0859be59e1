package com.ralbetro.mca;

/** One tuning action for the control plane's tuning handler: the plane, the request id, the body and the action kind (0 apply, 1 cancel, 2 resume, 3 pause), as androidx.compose.runtime.g0_2 body 21 maps them. */
public final class TuningCall {
    public final workflow.ControlPlane plane;
    public final String requestId;
    public final app.localapi.TuningBody body;
    public final int kind;

    public TuningCall(workflow.ControlPlane plane, String requestId, app.localapi.TuningBody body, int kind) {
        this.plane = plane;
        this.requestId = requestId;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "TuningCall(" + "plane=" + this.plane + ", requestId=" + this.requestId + ", body=" + this.body + ", kind=" + this.kind + ")";
    }
}
