package video.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The node types of a video workflow, each under its wire type id ("mca.video." and the lowercase
 * name). The order is fixed: NodeLabels maps each ordinal to its label and summary.
 */
public enum NodeType {
    INPUT_TEXT("mca.video.input_text"),
    INPUT_IMAGE("mca.video.input_image"),
    WAN22_TI2V_5B_MODEL("mca.video.wan22_ti2v_5b_model"),
    WAN_CONDITIONING("mca.video.wan_conditioning"),
    WAN_SAMPLER("mca.video.wan_sampler"),
    WAN_DECODE("mca.video.wan_decode"),
    ENCODE_MP4("mca.video.encode_mp4"),
    SAVE_ASSET("mca.video.save_asset");

    /** Every type, in declaration order. */
    public static final List<NodeType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    /** The companion that looks types up by id. */
    public static final v7.NodeRegistry registry = new v7.NodeRegistry(0, false);

    public final String typeId;

    NodeType(String typeId) {
        this.typeId = typeId;
    }

    /** The type whose wire id is typeId, or null when none is registered under it. */
    public static NodeType fromWire(String typeId) {
        for (NodeType type : values()) {
            if (type.typeId.equals(typeId)) {
                return type;
            }
        }
        return null;
    }
}
