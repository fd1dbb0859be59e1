package app.video3;

import androidx.compose.runtime.m_2;
import app.chat3.ChatUiSupport;
import video.model.VideoNode;

/**
 * The node graph canvas's top-level composables, as their restart lambdas reach them
 * (PlayerContentComposable). Like the app's other screen helpers they show their text through
 * ChatUiSupport.
 */
public final class NodeCanvasComposables {
    private NodeCanvasComposables() {
    }

    /**
     * Composable: a node's card on the canvas. It shows the node's label (its type id when the
     * node has no label of its own); the callbacks are the card's actions.
     */
    public static void nodeCard(VideoNode node, long offset, float width, float height, long duration, boolean loop, boolean autoPlay,
            Object content, Object leading, Object trailing, Object actions, boolean enabled, m_2 composer, int changed) {
        String label = node.ui != null ? node.ui.label : null;
        ChatUiSupport.texts(composer, null, label != null && !label.trim().isEmpty() ? label : node.typeId);
    }
}
