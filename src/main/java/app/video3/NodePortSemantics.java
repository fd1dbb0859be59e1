package app.video3;

import video.model.VideoNode;

public final class NodePortSemantics implements app.callbacks.UnaryFunction {
    public NodePortSemantics(VideoNode _node, boolean selected, boolean outputSelected, boolean invalid, de.a_2 _onOpen) {
        this.node = _node;
        this.selected = selected;
        this.outputSelected = outputSelected;
        this.invalid = invalid;
        this.onOpen = _onOpen;
    }

    @Override
    public final Object c(Object p0) {
        r2.a0_2 semantics = (r2.a0_2) p0;
        ee.l_2.i("$this$semantics", semantics);
        VideoNode node = this.node;
        r2.y_2.d(semantics, NodeLabels.labelForTypeId(node.typeId) + "，" + NodeLabels.labelForNode(node));
        r2.y_2.h(semantics, 0);
        r2.y_2.i(semantics, this.selected);
        // Only one state text is set, chosen in priority order: output selected, then selected,
        // then invalid. When none of the three is true, no state text is set.
        if (this.outputSelected) {
            r2.y_2.k(semantics, "已选择输出端口");
        } else {
            if (this.selected) {
                r2.y_2.k(semantics, "已选中");
            } else {
                if (this.invalid) {
                    r2.y_2.k(semantics, "存在校验问题");
                }
            }
        }
        r2.y_2.b(semantics, "打开节点参数", new s0.z4_2(9, this.onOpen));
        return nd.a0_2.a;
    }

    public final VideoNode node;
    public final boolean selected;
    public final boolean outputSelected;
    public final boolean invalid;
    public final de.a_2 onOpen;
}
