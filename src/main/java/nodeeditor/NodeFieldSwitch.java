package nodeeditor;

import video.model.NodeType;

/**
 * The switch map of the node editor sheet's "editable fields per node type" switch
 * (AgentPanelLambda kind 12): each NodeType to its case. The cases' fields name their type (1
 * prompt / negative prompt = INPUT_TEXT, 2 image = INPUT_IMAGE, 3 model manifest =
 * WAN22_TI2V_5B_MODEL, 4 width / height / frames / seed = WAN_CONDITIONING, 5 steps / sampler /
 * guidance / flow shift = WAN_SAMPLER, 6 none = WAN_DECODE, 7 fps = ENCODE_MP4, 8 none =
 * SAVE_ASSET), which is the declaration order.
 */
public final class NodeFieldSwitch {
    public static final int[] $SwitchMap$video$NodeType = new int[NodeType.values().length];

    static {
        $SwitchMap$video$NodeType[NodeType.INPUT_TEXT.ordinal()] = 1;
        $SwitchMap$video$NodeType[NodeType.INPUT_IMAGE.ordinal()] = 2;
        $SwitchMap$video$NodeType[NodeType.WAN22_TI2V_5B_MODEL.ordinal()] = 3;
        $SwitchMap$video$NodeType[NodeType.WAN_CONDITIONING.ordinal()] = 4;
        $SwitchMap$video$NodeType[NodeType.WAN_SAMPLER.ordinal()] = 5;
        $SwitchMap$video$NodeType[NodeType.WAN_DECODE.ordinal()] = 6;
        $SwitchMap$video$NodeType[NodeType.ENCODE_MP4.ordinal()] = 7;
        $SwitchMap$video$NodeType[NodeType.SAVE_ASSET.ordinal()] = 8;
    }

    private NodeFieldSwitch() {
    }
}
