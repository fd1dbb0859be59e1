package video.registry;

import video.model.NodeType;

/** Looks a video node type up by its wire type id; an unregistered id gives null. */
public final class NodeRegistry {
    private NodeRegistry() {
    }

    public static NodeType fromTypeId(String typeId) {
        return NodeType.fromWire(typeId);
    }

    public static NodeType find(String typeId) {
        return NodeType.fromWire(typeId);
    }
}
