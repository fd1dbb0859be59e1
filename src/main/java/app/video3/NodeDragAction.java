/*
 * Handles one drag update for a node: it turns the pointer offset into canvas coordinates and
 * stores a document in which only that node's position has changed. Both the start position and
 * the pointer offset pack two floats into one long, with x in the high 32 bits and y in the low
 * 32. The pointer offset is divided by density.g() times scale before it is added to the start
 * position.
 */
package app.video3;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.m2;
import androidx.compose.runtime.s2_2;

import core.UnitValue;
import app.callbacks.UnaryFunction;
import video.model.VideoNode;
import video.model.VideoNodeUi;
import video.model.VideoWorkflowDocument;
import store.WorkflowStore;
import app.loader.DalveBexViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class NodeDragAction implements UnaryFunction {

    public final DalveBexViewModel viewModel;
    public final VideoNode node;
    /**
     * Start position of the node as two float bit patterns: x in the upper 32 bits, y in the lower
     * 32.
     */
    public final long offset;
    public final float scale;
    public final m2 density;

    public NodeDragAction(DalveBexViewModel viewModel, VideoNode node, long offset, float scale, m2 density) {
        this.viewModel = viewModel;
        this.node = node;
        this.offset = offset;
        this.scale = scale;
        this.density = density;
    }

    @Override
    public final Object apply(Object o) {
        // offsetPx.a uses the same packing as offset.
        q1.b_2 offsetPx = (q1.b_2) o;
        // 拖个 node 后计算新位置
        String nodeId = this.node.nodeId;
        long j = this.offset;
        float f = Float.intBitsToFloat((int) (j >> 32));
        float f2 = Float.intBitsToFloat((int) (offsetPx.a >> 32));
        m2 densityState = this.density;
        // For example, start x 100, pointer x 60, g() returning 2 and scale 1.5 give 100 + 60 / 3
        // = 120.
        float newX = f + (f2 / (densityState.g() * this.scale));
        // The same formula, applied to the low 32 bits, gives the new y.
        float newY = Float.intBitsToFloat((int) (j & 4294967295L)) + (Float.intBitsToFloat((int) (offsetPx.a & 4294967295L)) / (densityState.g() * this.scale));
        DalveBexViewModel viewModel = this.viewModel;
        WorkflowStore store = viewModel.store;
        VideoNode current = store.document().findNode(nodeId);
        // If the node has been removed since the drag began, nothing is written and
        // notifyDocumentChanged is skipped.
        if (current != null) {
            VideoNodeUi ui = current.ui;
            // collapsed and label are kept, and only x and y change.
            VideoNodeUi moved = new VideoNodeUi(newX, newY, ui.collapsed, ui.label);
            if (store.document().findNode(nodeId) != null) {
                VideoWorkflowDocument document = store.document();
                Iterable<VideoNode> nodes = store.document().nodes;
                // The list is sized to the node count when nodes is a Collection, otherwise to 10.
                ArrayList<VideoNode> list = new ArrayList<>(nodes instanceof Collection ? ((Collection<?>) nodes).size() : 10);
                // Replace only the dragged node, keep the others as they are
                for (VideoNode item : nodes) {
                    if (Objects.equals(item.nodeId, nodeId)) {
                        item = VideoNode.copy$default(item, null, moved, 15);
                    }
                    list.add(item);
                }
                VideoWorkflowDocument updated = VideoWorkflowDocument.copy(document, null, list, null, null, 495);
                ((s2_2) (e1_2) store.documentState).setValue(updated);
            }
            // Runs whenever the first lookup found the node, even if the second findNode check
            // fails.
            viewModel.notifyDocumentChanged();
        }
        return UnitValue.INSTANCE;
    }
}
