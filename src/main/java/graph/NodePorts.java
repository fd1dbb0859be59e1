package graph;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import video.model.NodeType;
import video.model.PortKind;
import video.model.PortMode;
import video.model.VideoInputPortDecl;
import video.model.VideoOutputPortDecl;

/**
 * The input and output ports a video node type declares at a type version (worked out from
 * NodeGraphScreensKt, ConnectionCanvasDrawer and DalveBexViewModel, which list, draw and check
 * connections by these declarations). The tree declares one connection: the image-to-video graph
 * wires the input image node's "image" output into the conditioning node's "image" input
 * (DalveBexViewModel.setMode), an image reference fed only by that connection (text-to-video leaves
 * it open). Other types' ports are not known here, so their lookups give an empty list.
 */
public class NodePorts {
    private static final Map<NodeType, Map<Integer, List<VideoInputPortDecl>>> INPUTS = new EnumMap<>(NodeType.class);
    private static final Map<NodeType, Map<Integer, List<VideoOutputPortDecl>>> OUTPUTS = new EnumMap<>(NodeType.class);

    static {
        OUTPUTS.put(NodeType.INPUT_IMAGE, Collections.singletonMap(1,
                Collections.singletonList(new VideoOutputPortDecl("image", PortKind.IMAGE_REF))));
        INPUTS.put(NodeType.WAN_CONDITIONING, Collections.singletonMap(1,
                Collections.singletonList(new VideoInputPortDecl("image", PortKind.IMAGE_REF, false, PortMode.CONNECTED_ONLY))));
    }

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
