/*
 * Draws one curve for each edge of the workflow graph onto the canvas scope passed to c. For each
 * edge it finds the source and target nodes by id, resolves their NodeType through NodeRegistry,
 * and finds the named ports by their position in each node's port list for its typeVersion. The
 * port index sets the vertical position. The packed node positions, the shared offset state and
 * the scale value set the rest, so a change to the offset state moves every curve together. An
 * edge is skipped without drawing when its node, type or port cannot be resolved.
 */
package app.video3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.m2;
import graph.NodePorts;
import app.inference.MiscUtils;
import video.model.NodeType;
import video.model.VideoEdge;
import video.model.VideoInputPortDecl;
import video.model.VideoNode;
import video.model.VideoOutputPortDecl;
import video.model.VideoWorkflowDocument;
import video.registry.NodeRegistry;

import java.util.LinkedHashMap;
import java.util.List;

public final class ConnectionCanvasDrawer implements app.callbacks.UnaryFunction {
    public ConnectionCanvasDrawer(VideoWorkflowDocument _graph, m2 _scale, LinkedHashMap _positions, float _baseNodeWidth, long _connectionColor, MutableState _offsetState) {
        this.graph = _graph;
        this.scale = _scale;
        this.positions = _positions;
        this.baseNodeWidth = _baseNodeWidth;
        this.connectionColor = _connectionColor;
        this.offsetState = _offsetState;
    }

    @Override
    public final Object c(Object p0) {
        t1.d_2 $this$Canvas = (t1.d_2) p0;
        ee.l_2.i("$this$Canvas", $this$Canvas);
        // widthPx is added only to the start x. So the start point sits one node width to the
        // right of the source position, while the end point sits at the target position itself.
        float widthPx = $this$Canvas.e0(NodeGraphScreensKt.NodeFloat) * this.scale.g();
        Iterable edges = this.graph.edges;
        Iterable nodes = this.graph.nodes;
        // Each edge scans the node list twice, so one draw makes about edges times nodes id
        // comparisons.
        for (VideoEdge connection : (Iterable<VideoEdge>) edges) {
            VideoNode from = null;
            for (Object candidate : nodes) {
                if (ee.l_2.e(((VideoNode) candidate).nodeId, connection.fromNodeId)) {
                    from = (VideoNode) candidate;
                    break;
                }
            }
            if (from == null) {
                continue;
            }
            VideoNode to = null;
            for (Object candidate : nodes) {
                if (ee.l_2.e(((VideoNode) candidate).nodeId, connection.toNodeId)) {
                    to = (VideoNode) candidate;
                    break;
                }
            }
            if (to == null) {
                continue;
            }
            NodeType type = NodeRegistry.fromTypeId(from.typeId);
            if (type == null) {
                continue;
            }
            NodeType type2 = NodeRegistry.fromTypeId(to.typeId);
            if (type2 == null) {
                continue;
            }
            // outIndex stays -1 when no output port has the edge's fromPort name, and inIndex does
            // the same for toPort. Either one left at -1 skips the edge at the check below.
            int outIndex = -1;
            int index = 0;
            for (Object port : NodePorts.outputs(type, from.typeVersion)) {
                if (((VideoOutputPortDecl) port).name.equals(connection.fromPort)) {
                    outIndex = index;
                    break;
                }
                index++;
            }
            int inIndex = -1;
            index = 0;
            for (VideoInputPortDecl port : NodePorts.inputs(type2, to.typeVersion)) {
                if (port.name.equals(connection.toPort)) {
                    inIndex = index;
                    break;
                }
                index++;
            }
            if (outIndex >= 0 && inIndex >= 0) {
                m2 m2Var = this.scale;
                // The offset state value and both node positions hold x as float bits in the high
                // 32 bits and y in the low 32 bits. Node coordinates are multiplied by
                // baseNodeWidth and then by scale.g() before the offset is added.
                long nodePosition = NodeGraphScreensKt.nodePosition(from, this.positions);
                long nodePosition2 = NodeGraphScreensKt.nodePosition(to, this.positions);
                // Ports sit 48dp apart, the first one 90dp below the node's top edge
                float startX = Float.intBitsToFloat((int) (((q1.b_2) this.offsetState.getValue()).a >> 32)) + (m2Var.g() * (Float.intBitsToFloat((int) (nodePosition >> 32)) * this.baseNodeWidth)) + widthPx;
                float startY = (m2Var.g() * $this$Canvas.e0(outIndex * 48.0F + 90.0F)) + (Float.intBitsToFloat((int) (((q1.b_2) this.offsetState.getValue()).a & 0xffffffffL)) + (m2Var.g() * (Float.intBitsToFloat((int) (nodePosition & 0xffffffffL)) * this.baseNodeWidth)));
                float endX = Float.intBitsToFloat((int) (((q1.b_2) this.offsetState.getValue()).a >> 32)) + (m2Var.g() * (Float.intBitsToFloat((int) (nodePosition2 >> 32)) * this.baseNodeWidth));
                float endY = (m2Var.g() * $this$Canvas.e0(inIndex * 48.0F + 90.0F)) + (Float.intBitsToFloat((int) (((q1.b_2) this.offsetState.getValue()).a & 0xffffffffL)) + (m2Var.g() * (Float.intBitsToFloat((int) (nodePosition2 & 0xffffffffL)) * this.baseNodeWidth)));
                // The horizontal pull is half the x distance, with e0(56) as a floor. For startX
                // 100 and endX 500 it is 200, unless e0(56) is larger. The floor keeps near or
                // backward links from getting a tiny pull.
                float controlOffset = Math.max($this$Canvas.e0(56), Math.abs(endX - startX) * 0.5f);
                r1.i_2 path = r1.k_2.a();
                path.a.moveTo(startX, startY);
                // The middle points keep the start height and the end height. They are shifted
                // right of the start and left of the end by the same pull.
                path.d(startX + controlOffset, startY, endX - controlOffset, endY, endX, endY);
                // Stroke width is e0(2) times the same scale value that places the nodes.
                t1.d_2.g($this$Canvas, path, this.connectionColor, new t1.h_2($this$Canvas.e0(2) * m2Var.g(), 0.0f, 1, 0, 26), 52);
            }
        }
        return nd.a0_2.a;
    }

    public final VideoWorkflowDocument graph;
    public final m2 scale;
    public final LinkedHashMap positions;
    public final float baseNodeWidth;
    public final long connectionColor;
    public final MutableState offsetState;
}
