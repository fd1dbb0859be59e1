package app.video3;

import java.util.List;

import app.ui2.DownloadComposables;
import video.model.VideoInputPortDecl;
import video.model.VideoNode;
import video.model.VideoOutputPortDecl;

/**
 * A node card's content on the canvas (NodeGraphScreensKt.NodeCard hands it the accent colour, the
 * node, whether it has issues and its declared inputs and outputs): the node's label, the issue mark
 * and the ports by name, inputs then outputs. The accent colour is the card's; the stand-in draws none.
 */
public final class NodeCardContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long accentColor;
    public final VideoNode node;
    public final boolean hasIssue;
    public final List inputs;
    public final List outputs;

    public NodeCardContent(long accentColor, VideoNode node, boolean hasIssue, List inputs, List outputs) {
        this.accentColor = accentColor;
        this.node = node;
        this.hasIssue = hasIssue;
        this.inputs = inputs;
        this.outputs = outputs;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DownloadComposables.column(composer, null, () -> {
            DownloadComposables.bold(composer, NodeLabels.labelForNode(node) + (hasIssue ? " ⚠" : ""));
            for (Object port : inputs) {
                DownloadComposables.hint(composer, "→ " + ((VideoInputPortDecl) port).name);
            }
            for (Object port : outputs) {
                DownloadComposables.hint(composer, ((VideoOutputPortDecl) port).name + " →");
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
