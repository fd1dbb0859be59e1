package app.video3;

import video.model.ImageAssetRefValue;
import video.model.LongValue;
import video.model.ModelRefValue;
import video.model.NodeType;
import video.model.TextValue;
import video.model.VideoNode;
import video.registry.NodeRegistry;

import java.util.List;
import java.util.Map;

public abstract class NodeLabels {
    /**
     * These are the eight node types, listed in the same order as the switch cases below.
     */
    public static final List nodeTypes = ad.n0_2.P(new NodeType[]{NodeType.INPUT_TEXT, NodeType.INPUT_IMAGE, NodeType.WAN22_TI2V_5B_MODEL, NodeType.WAN_CONDITIONING, NodeType.WAN_SAMPLER, NodeType.WAN_DECODE, NodeType.ENCODE_MP4, NodeType.SAVE_ASSET});

    public static final String labelForTypeId(String typeId) {
        ee.l_2.i("typeId", typeId);
        // A type id the registry does not know gets a fixed fallback label and does not throw.
        NodeType type = NodeRegistry.fromTypeId(typeId);
        if (type == null) {
            return "\u672a\u77e5\u8282\u70b9";
        }
        switch (NodeLabels_WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1:
                return "\u6587\u5b57\u8f93\u5165";
            case 2:
                return "\u8f93\u5165\u56fe\u7247";
            case 3:
                return "Wan2.2 TI2V-5B \u6a21\u578b";
            case 4:
                return "\u6761\u4ef6\u6784\u5efa";
            case 5:
                return "\u91c7\u6837\u5668";
            case 6:
                return "\u89c6\u9891\u89e3\u7801";
            case 7:
                return "MP4 \u7f16\u7801";
            case 8:
                return "\u4fdd\u5b58\u89c6\u9891";
            // This default is reached only when the mapping yields 0, which happens for any
            // NodeType ordinal past the eight mapped ones. It throws.
            default:
                throw new androidx.media3.exoplayer.q0(false);
        }
    }

    public static final String labelForNode(VideoNode node) {
        ee.l_2.i("node", node);
        Map param0 = node.params;
        String typeId = node.typeId;
        NodeType type = NodeRegistry.fromTypeId(typeId);
        // An unknown type id is shown as a fixed prefix followed by the raw id.
        if (type == null) {
            return "不支持: ".concat(typeId);
        }
        // text, fallback and number are shared defaults. Only the steps case changes number, so
        // everywhere else it stands for 0.
        String text = null;
        String fallback = "";
        long number = 0L;
        switch (NodeLabels_WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1: {
                Object object = param0.get("prompt");
                TextValue textValue;
                if (object instanceof TextValue) {
                    textValue = (TextValue) object;
                } else {
                    textValue = null;
                }
                if (textValue != null) {
                    text = textValue.text;
                }
                // A missing prompt, or one stored as another value class, becomes the empty string
                // and then the fixed empty-prompt text.
                String prompt = text != null ? text : fallback;
                if (prompt.length() == 0) {
                    return "提示词为空";
                }
                return prompt;
            }
            case 2: {
                Object object = param0.get("image");
                ImageAssetRefValue image = null;
                if (object instanceof ImageAssetRefValue) {
                    image = (ImageAssetRefValue) object;
                }
                if (image == null) {
                    return "未选择图片";
                }
                // The label is a fixed prefix followed by what ah.q_2.j1(12, ...) returns for the
                // asset id.
                return "图片 ".concat(ah.q_2.j1(12, image.assetId));
            }
            case 3: {
                Object object = param0.get("manifest");
                ModelRefValue manifest = null;
                if (object instanceof ModelRefValue) {
                    manifest = (ModelRefValue) object;
                }
                if (manifest != null) {
                    return manifest.modelId;
                }
                return "未绑定模型";
            }
            case 4: {
                Long width = numericProperty(node, "width");
                long widthValue = width != null ? width.longValue() : 0L;
                Long height = numericProperty(node, "height");
                long heightValue = height != null ? height.longValue() : 0L;
                Long frames = numericProperty(node, "frames");
                // A missing width, height or frames counts as 0. For example, a node with only
                // width 640 puts "640×0" in the builder and passes frames 0 with the separator and
                // suffix.
                return nb.i_2.g(frames != null ? frames.longValue() : number, " · ", " 帧", new StringBuilder().append(widthValue).append("×").append(heightValue));
            }
            case 5: {
                Long steps = numericProperty(node, "steps");
                if (steps != null) {
                    number = steps;
                }
                Object object = param0.get("sampler");
                TextValue sampler;
                if (object instanceof TextValue) {
                    sampler = (TextValue) object;
                } else {
                    sampler = null;
                }
                if (sampler != null) {
                    text = sampler.text;
                }
                // With neither steps nor sampler set, nothing comes before the separator, and the
                // count is 0.
                return (text != null ? text : fallback) + " · " + number + " 步";
            }
            case 6:
                return "Wan2.2 VAE";
            case 7: {
                Long fps = numericProperty(node, "fps");
                return cf.a_2.k(fps != null ? fps.longValue() : number, "H.264 · ", " fps");
            }
            case 8:
                return "发布到媒体库";
            default:
                throw new androidx.media3.exoplayer.q0(false);
        }
    }

    /**
     * Returns null both when the key is absent and when the entry is not a LongValue, so callers
     * cannot tell these two cases apart.
     */
    public static final Long numericProperty(VideoNode videoNode, String key) {
        Object object = videoNode.params.get(key);
        LongValue longValue;
        if (object instanceof LongValue) {
            longValue = (LongValue) object;
        } else {
            longValue = null;
        }
        if (longValue != null) {
            return longValue.value;
        }
        return null;
    }
}
