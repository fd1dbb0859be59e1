package app.comfy;

import androidx.compose.runtime.e1_2;
import app.video3.ResultPairAction;
import video.model.VideoNode;
import video.model.VideoOutputPortDecl;

/**
 * app.video3.ResultPairAction under the name com.ralbetro.mca.ComposeContentLambda3 kind 20 builds an output
 * port's click by (kind 1: the selected (node id, port) pair is cleared when the port is selected, else set;
 * the same (selected, node, port, selection state) captures NodeGraphScreensKt passes it as kind 0).
 */
public final class PortActionLambda extends ResultPairAction {
    public PortActionLambda(boolean selected, VideoNode node, VideoOutputPortDecl port, e1_2 selection, int kind) {
        super(selected, node, port, selection, kind);
    }
}
