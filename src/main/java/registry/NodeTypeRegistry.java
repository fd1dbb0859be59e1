package registry;

import video.model.NodeType;

/** Another name of video.registry.NodeRegistry: a video node type by its wire type id, or null. */
public final class NodeTypeRegistry {
    private NodeTypeRegistry() {
    }

    public static NodeType find(String typeId) {
        return NodeType.fromWire(typeId);
    }
}
