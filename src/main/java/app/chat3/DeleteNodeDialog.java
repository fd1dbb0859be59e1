/*
 * Turns a list of VideoEdge connections into Chinese text explaining what deleting a node also
 * removes, or for other kind values passes the same list to table or issue screens. The kind fixed
 * at construction picks the branch in invoke, and the one-argument constructor sets it to 3, which
 * reaches the default branch.
 */
package app.chat3;

import app.video3.ComfyRemoteEndpointScreens;
import video.model.VideoEdge;

import java.util.ArrayList;
import java.util.List;

public final class DeleteNodeDialog implements app.callbacks.BinaryFunction {

    public final int kind;
    public final ArrayList connections;

    public DeleteNodeDialog(ArrayList connections) {
        kind = 3;
        this.connections = connections;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 make identical renderTable calls and kind 2 calls showIssues; these three
        // ignore obj2 and pass R(1) instead.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int changed = androidx.compose.runtime.s_2.R(1);
                AssistantSettingsKt.renderTable(connections, composer, changed);
                break;
            }
            case 1: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int changed = androidx.compose.runtime.s_2.R(1);
                AssistantSettingsKt.renderTable(connections, composer, changed);
                break;
            }
            case 2: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int changed = androidx.compose.runtime.s_2.R(1);
                ComfyRemoteEndpointScreens.showIssues(connections, (androidx.compose.runtime.Composer) composer, changed);
                break;
            }
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                int flags = (Integer) obj2;
                boolean shouldCompose = (flags & 3) != 2;
                int forceFlag = flags & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceFlag, shouldCompose)) {
                    ArrayList edges = this.connections;
                    String message;
                    // An empty list gives a single fixed sentence with no count and no edge lines.
                    if (edges.isEmpty()) {
                        message = "该节点没有连线，删除只移除它本身。";
                    } else {
                        StringBuilder sb = new StringBuilder();
                        // The header states the full edge count even when fewer lines follow.
                        sb.append("删除会同时移除 " + edges.size() + " 条连线：\n");
                        // At most six edges are listed; the rest are summarised by count.
                        for (VideoEdge edge : (List<VideoEdge>) od.p_2.p1(edges, 6)) {
                            String fromNodeId = edge.fromNodeId;
                            String fromPort = edge.fromPort;
                            String toNodeId = edge.toNodeId;
                            String toPort = edge.toPort;
                            // Each line reads "· from.port → to.port" and ends with a newline.
                            sb.append(s.z_2.n(l.e0_2.v("· ", fromNodeId, ".", fromPort, " → "), toNodeId, ".", toPort, "\n"));
                        }
                        // For 8 edges, the header says 8, six edge lines follow, and this line
                        // repeats 8; exactly 6 edges add no summary line.
                        if (edges.size() > 6) {
                            sb.append("… 共 " + edges.size() + " 条\n");
                        }
                        // The closing note about downstream nodes ends the text in every non-empty
                        // case.
                        message = sb.append("下游节点会因缺少输入而标记问题，不会被自动删除。").toString();
                    }
                    s0.xa_2.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
        return nd.a0_2.a;
    }

    /**
     * Lets the caller choose kind directly; connections holds the caller's list itself.
     */
    public DeleteNodeDialog(ArrayList connections, int mask, int kind) {
        this.kind = kind;
        this.connections = connections;
    }
}
