package graph;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import video.model.NodeType;
import video.model.VideoInputPortDecl;
import video.model.VideoOutputPortDecl;

/**
 * The input and output ports a video node type declares at a type version (worked out from
 * NodeGraphScreensKt, ConnectionCanvasDrawer and DalveBexViewModel, which list, draw and check
 * connections by these declarations). The tree holds no port declaration data for any node type
 * yet, so both tables start empty and every lookup gives an empty list until declarations are
 * registered; nothing is made up here.
 */
public class NodePorts {
    private static final Map<NodeType, Map<Integer, List<VideoInputPortDecl>>> INPUTS = new EnumMap<>(NodeType.class);
    private static final Map<NodeType, Map<Integer, List<VideoOutputPortDecl>>> OUTPUTS = new EnumMap<>(NodeType.class);

    protected NodePorts() {
    }

    /** The inputs type declares at version, in declaration order (empty when none are known). */
    public static List<VideoInputPortDecl> inputs(NodeType type, int version) {
        Map<Integer, List<VideoInputPortDecl>> byVersion = INPUTS.get(type);
        List<VideoInputPortDecl> ports = byVersion == null ? null : byVersion.get(version);
        return ports == null ? Collections.<VideoInputPortDecl>emptyList() : ports;
    }

    /** The outputs type declares at version, in declaration order (empty when none are known). */
    public static List<VideoOutputPortDecl> outputs(NodeType type, int version) {
        Map<Integer, List<VideoOutputPortDecl>> byVersion = OUTPUTS.get(type);
        List<VideoOutputPortDecl> ports = byVersion == null ? null : byVersion.get(version);
        return ports == null ? Collections.<VideoOutputPortDecl>emptyList() : ports;
    }
}
