package videotypes;

import video.model.NodeType;

/** Another name of video.registry.NodeRegistry: a video node type by its wire type id, or null. */
public final class NodeTypes {
    private NodeTypes() {
    }

    public static NodeType fromTypeId(String typeId) {
        return NodeType.fromWire(typeId);
    }
}
