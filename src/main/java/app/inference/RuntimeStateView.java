package app.inference;

import app.sync.ChatStateHolder;

/**
 * RuntimeManager's live RuntimeStats flow as the screens and services read it: flow, state and
 * status are the same flow under the names its readers use.
 */
public final class RuntimeStateView {
    public final ChatStateHolder flow;
    public final ChatStateHolder state;
    public final ChatStateHolder status;

    public RuntimeStateView(ChatStateHolder flow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flow, "flow");
        this.flow = flow;
        this.state = flow;
        this.status = flow;
    }

    public final String toString() {
        return "RuntimeStateView(flow=" + this.flow + ')';
    }
}
