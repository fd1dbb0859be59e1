/*
 * Describes one video node: its id, type id, type version, parameter map and UI data. The
 * constructor stores the fields and derives a display name from the type id. It then rejects an
 * empty id, an empty type id or a version below 1. type, inputs and name repeat or derive from
 * other fields, and equals, hashCode and toString leave them out. copy$default rebuilds a node
 * through the constructor, so each copy is checked again.
 */
package video.model;

import ee.l_2;
import common.HashUtils;
import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import od.x_2;
import java.util.Map;

public final class VideoNode {
    public final String nodeId;
    public final Map params;
    public final String typeId;
    public final int typeVersion;
    public final VideoNodeUi ui;
    /** typeId and params under the names DalveBexViewModel reads. */
    public final String type;
    public final Map inputs;
    /**
     * The node's display name, as ComposeLambda2's connect button shows it before the port name: the
     * type's label (NodeLabels.labelForTypeId), as the same button's accessibility text names the node.
     */
    public final String name;

    public VideoNode(String str, String str2, int i, Map map, VideoNodeUi videoNodeUi) {
        l_2.i("typeId", str2);
        l_2.i("params", map);
        this.nodeId = str;
        this.typeId = str2;
        this.typeVersion = i;
        this.params = map;
        this.ui = videoNodeUi;
        this.type = str2;
        this.inputs = map;
        // The label lookup runs before the checks below, so it also runs for input that is then
        // rejected.
        this.name = app.video3.NodeLabels.labelForTypeId(str2);
        // Checks run in order, so an empty id together with an empty type id reports the empty id.
        if (str.length() <= 0) {
            throw new IllegalArgumentException("node id must not be empty");
        } else if (str2.length() <= 0) {
            throw new IllegalArgumentException("node type id must not be empty");
        } else if (i < 1) {
            throw new IllegalArgumentException("node type version must be >= 1");
        }
    }

    // Bit 8 keeps the source params, bit 16 keeps the source ui.
    public static VideoNode copy$default(VideoNode videoNode, Map map, VideoNodeUi videoNodeUi, int i) {
        // nodeId, typeId and typeVersion always come from the source node; only params and ui can
        // be replaced.
        String str = videoNode.nodeId;
        String str2 = videoNode.typeId;
        int i2 = videoNode.typeVersion;
        Map map2 = map;
        if ((i & 8) != 0) {
            map2 = videoNode.params;
        }
        VideoNodeUi videoNodeUi2 = videoNodeUi;
        if ((i & 16) != 0) {
            videoNodeUi2 = videoNode.ui;
        }
        l_2.i("nodeId", str);
        l_2.i("typeId", str2);
        l_2.i("params", map2);
        l_2.i("ui", videoNodeUi2);
        // The constructor recomputes type, inputs and name and runs the checks again.
        return new VideoNode(str, str2, i2, map2, videoNodeUi2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoNode)) {
            return false;
        }
        VideoNode videoNode = (VideoNode) obj;
        // Compares id, type id, version, params and ui in that order and stops at the first
        // difference.
        if (!l_2.e(this.nodeId, videoNode.nodeId)) {
            return false;
        }
        if (!l_2.e(this.typeId, videoNode.typeId)) {
            return false;
        }
        if (this.typeVersion != videoNode.typeVersion) {
            return false;
        }
        if (!l_2.e(this.params, videoNode.params)) {
            return false;
        }
        if (!l_2.e(this.ui, videoNode.ui)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains nodeId, typeId, typeVersion and params with multiplier 31, then adds the ui hash.
        // ui.hashCode() is called directly, so the node needs a non-null ui to be hashed.
        return this.ui.hashCode() + MetadataUtils.hashMapMix(this.params, ComposeUtilsKt.hashCombine(this.typeVersion, HashUtils.mixString(this.nodeId.hashCode() * 31, 31, this.typeId), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder v = HashUtils.builderOf("VideoNode(nodeId=", this.nodeId, ", typeId=", this.typeId, ", typeVersion=");
        v.append(this.typeVersion);
        v.append(", params=");
        v.append(this.params);
        v.append(", ui=");
        v.append(this.ui);
        v.append(")");
        return v.toString();
    }

    public VideoNode(String str, String str2, VideoNodeUi videoNodeUi) {
        // This form fixes typeVersion at 1 and passes x_2.a as params.
        this(str, str2, 1, x_2.a, videoNodeUi);
    }
}
