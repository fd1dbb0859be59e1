/*
 * Supplies a no-argument callback whose behaviour is fixed by the constructor used. Mode 0 hides
 * the node menu and appends a new node of the given type to the store's document. Mode 1 adds one
 * to an integer state, sets a second state to false and passes 0f to h on a third holder. Both
 * paths return UnitValue.INSTANCE.
 */
package app.video3;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.m2;

import core.UnitValue;
import app.callbacks.ValueSupplier;
import video.model.VideoNode;
import video.model.NodeType;
import video.model.VideoNodeUi;
import video.model.VideoWorkflowDocument;
import names.IdFormat;
import store.WorkflowStore;
import app.loader.DalveBexViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AddNodeAction implements ValueSupplier {

    /**
     * 0 when built from the view model and node type, 1 when built from the three state holders;
     * operate switches on it.
     */
    public final int mode;

    public final e1_2 state;
    /**
     * The meaning of target and argument depends on mode: in mode 0 they are the view model and
     * the node type, in mode 1 two holders that operate casts back.
     */
    public final Object target;
    public final Object argument;

    public AddNodeAction(e1_2 mutableState, e1_2 mutableState2, m2 progressState) {
        mode = 1;
        this.state = mutableState;
        this.target = mutableState2;
        this.argument = progressState;
    }

    @Override
    public final Object get() {
        return operate();
    }

    private Object operate() {
        switch (mode) {
            case 0: {
                DalveBexViewModel viewModel = (DalveBexViewModel) this.target;
                NodeType nodeType = (NodeType) this.argument;
                state.setValue(Boolean.FALSE);
                WorkflowStore store = viewModel.store;
                String typeName = nodeType.name().toLowerCase(Locale.ROOT);
                // The prefix is "n_" plus the lowercase enum name, and IdFormat.join combines it
                // with the counter using "_".
                String prefix = "n_".concat(typeName);
                // Find an id that no node uses yet
                String nodeId;
                do {
                    // The counter is pre-incremented and stays advanced even when the id is taken,
                    // so skipped numbers are not tried again; the loop ends at the first id that
                    // findNode returns null for.
                    nodeId = IdFormat.join(++store.nodeCounter, prefix, "_");
                } while (store.document().findNode(nodeId) != null);
                String key = nodeType.typeId;
                // Only ordinals 0 to 7 are handled; any other ordinal throws before the document
                // changes, though the counter has already moved on.
                switch (nodeType.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7: {
                        // New nodes are placed below the existing ones
                        Float x = 40.0F;
                        // With 3 nodes already present, y is 3 * 120 + 60 = 420, while x stays 40.
                        Float y = store.document().nodes.size() * 120.0F + 60.0F;
                        VideoNodeUi ui = new VideoNodeUi(x, y, 12);
                        VideoNode node = new VideoNode(nodeId, key, ui);
                        VideoWorkflowDocument document = store.document();
                        // The existing node list is copied rather than changed, and the copy goes
                        // into VideoWorkflowDocument.copy, so setDocument receives a new document.
                        ArrayList<VideoNode> nodes = new ArrayList<>(store.document().nodes);
                        nodes.add(node);
                        store.setDocument(VideoWorkflowDocument.copy(document, null, nodes, null, null, 495));
                        // Runs only after the new document has been stored.
                        viewModel.notifyDocumentChanged();
                        return UnitValue.INSTANCE;
                    }
                    default:
                        throw new androidx.media3.exoplayer.q0(false);
                }
            }
            default:
                // Reads the current integer and stores it plus one before clearing the second
                // state.
                state.setValue(((Number) state.getValue()).intValue() + 1);
                ((e1_2) target).setValue(Boolean.FALSE);
                ((m2) argument).h(0f);
                break;
        }

        return UnitValue.INSTANCE;
    }

    /**
     * The menu state passed here is set to false at the start of operate, before the new node is
     * built.
     */
    public AddNodeAction(DalveBexViewModel viewModel, NodeType nodeType, e1_2 showNodeMenuState) {
        mode = 0;
        this.target = viewModel;
        this.argument = nodeType;
        this.state = showNodeMenuState;
    }
}
