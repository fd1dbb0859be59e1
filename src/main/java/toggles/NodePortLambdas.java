package toggles;

import kotlin.Pair;

/**
 * Port callbacks built per kind (worked out from NodeGraphScreensKt.NodeCanvas, kind 2, the output
 * port click of a node card, which receives the port's name): kind 2 holds that output as the
 * pending connection source, as the pair (node id, port name) the canvas hint and the input
 * clicks read; kind 14, the input port click (built with the view model), connects the pending source
 * to the clicked input (DalveBexViewModel.connect) and clears it.
 */
public final class NodePortLambdas implements app.callbacks.UnaryFunction {
    public final int kind;
    public final video.model.VideoNode node;
    public final androidx.compose.runtime.e1_2 pending;
    public app.loader.DalveBexViewModel viewModel;

    public NodePortLambdas(app.loader.DalveBexViewModel viewModel, video.model.VideoNode node, androidx.compose.runtime.e1_2 pending, int kind) {
        this(kind, node, pending);
        this.viewModel = viewModel;
    }

    public NodePortLambdas(int kind, video.model.VideoNode node, androidx.compose.runtime.e1_2 pending) {
        this.kind = kind;
        this.node = node;
        this.pending = pending;
    }

    @Override
    public Object c(Object portName) {
        if (this.kind == 14) {
            Pair source = (Pair) this.pending.getValue();
            if (source != null) {
                this.viewModel.connect((String) source.getFirst(), (String) source.getSecond(), this.node.nodeId, (String) portName);
                this.pending.setValue(null);
            }
            return nd.a0_2.a;
        }
        this.pending.setValue(new Pair(this.node.nodeId, (String) portName));
        return nd.a0_2.a;
    }
}
