package workflow;

import java.util.List;

import video.model.NodeType;
import video.model.VideoInputPortDecl;
import video.model.VideoOutputPortDecl;

/** Another name of graph.NodePorts, under the names DalveBexViewModel calls. */
public final class NodePorts extends graph.NodePorts {
    private NodePorts() {
    }

    public static List<VideoInputPortDecl> inputsOf(NodeType type, int version) {
        return inputs(type, version);
    }

    public static List<VideoOutputPortDecl> outputsOf(NodeType type, int version) {
        return outputs(type, version);
    }
}
