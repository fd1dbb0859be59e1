package toggles;

import kotlin.Pair;

/**
 * Port callbacks built per kind (worked out from NodeGraphScreensKt.NodeCanvas, kind 2, the output
 * port click of a node card, which receives the port's name): kind 2 holds that output as the
 * pending connection source, as the pair (node id, port name) the canvas hint and the input
 * clicks read.
 */
public final class NodePortLambdas implements app.callbacks.UnaryFunction {
    public final int kind;
    public final video.model.VideoNode node;
    public final androidx.compose.runtime.e1_2 pending;

    public NodePortLambdas(int kind, video.model.VideoNode node, androidx.compose.runtime.e1_2 pending) {
        this.kind = kind;
        this.node = node;
        this.pending = pending;
    }

    @Override
    public Object c(Object portName) {
        this.pending.setValue(new Pair(this.node.nodeId, (String) portName));
        return nd.a0_2.a;
    }
}
