package app.video3;

import app.loader.DalveBexViewModel;
import video.model.VideoNode;

public final class OutputSelectAction implements app.callbacks.ValueSupplier {
    /**
     * The editor and node are fixed at construction, so every call of b acts on the same node.
     */
    public final DalveBexViewModel editor;
    public final VideoNode node;

    public OutputSelectAction(DalveBexViewModel _editor, VideoNode _node, int _kind) {
        this.kind = _kind;
        this.editor = _editor;
        this.node = _node;
    }

    @Override
    public final Object b() {
        // Every case, including default, makes the same call, so the value of kind does not change
        // the result.
        switch (this.kind) {
            case 0:
                DalveBexViewModel editor = this.editor;
                String string = this.node.nodeId;
                editor.nodeSelectionState.j(string);
                return nd.a0_2.a;
            case 1:
                DalveBexViewModel editor2 = this.editor;
                String string2 = this.node.nodeId;
                editor2.nodeSelectionState.j(string2);
                return nd.a0_2.a;
            case 2:
                DalveBexViewModel editor3 = this.editor;
                String string3 = this.node.nodeId;
                editor3.nodeSelectionState.j(string3);
                return nd.a0_2.a;
            default:
                DalveBexViewModel editor4 = this.editor;
                String string4 = this.node.nodeId;
                editor4.nodeSelectionState.j(string4);
                return nd.a0_2.a;
        }
    }

    public final int kind;
}
