package app.video3;

import androidx.compose.runtime.m_2;
import video.model.VideoNode;

/**
 * The node graph canvas's top-level composables, as their restart lambdas reach them
 * (PlayerContentComposable). Like the app's other screen helpers they show their text through
 * ChatUiSupport.
 */
public final class NodeCanvasComposables {
    /**
     * The port chip's clickable box (PortFieldComposable): the chip's square, NodeGraphScreensKt.RowHeight
     * (48 dp), as PortChip sizes the chip around it.
     */
    public static final float PORT_SIZE = NodeGraphScreensKt.RowHeight;
    /** The port's bordered dot in that box: NodeGraphScreensKt.Spacing (16 dp), the canvas's third size. */
    public static final float PORT_DOT_SIZE = NodeGraphScreensKt.Spacing;

    private NodeCanvasComposables() {
    }

    /**
     * Composable: a node's card on the canvas, as PlayerContentComposable (NodeCard's restart
     * lambda) holds its arguments: position, density, scale, pan, selected, hasIssue, onClick,
     * onDrag, the output and input port clicks and connecting. Hands on to NodeGraphScreensKt.NodeCard.
     */
    public static void nodeCard(VideoNode node, long offset, float width, float height, long duration, boolean loop, boolean autoPlay,
            Object content, Object leading, Object trailing, Object actions, boolean enabled, m_2 composer, int changed) {
        NodeGraphScreensKt.NodeCard(node, offset, width, height, duration, loop, autoPlay, (de.a_2) content,
                (de.k_2) leading, (de.k_2) trailing, (de.k_2) actions, enabled,
                (androidx.compose.runtime.Composer) composer, changed);
    }

    /**
     * Composable: the workspace's node graph canvas (ScreenContentComposable mode 0), the node
     * editor NodeGraphScreensKt.NodeCanvas draws, with no modifier of its own.
     */
    public static void workspaceCanvas(app.loader.DalveBexViewModel viewModel, Object composer, int changed) {
        NodeGraphScreensKt.NodeCanvas(viewModel, k1.n_2.a, (androidx.compose.runtime.Composer) composer, changed);
    }
}
