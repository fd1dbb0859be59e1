package app.loader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import video.model.DecimalValue;
import video.model.LongValue;
import video.model.TextValue;
import video.model.VideoNode;
import video.model.VideoNodeUi;
import video.model.VideoWorkflowDocument;
import video.model.WorkflowSource;
import workflow.ComfyWorkflowCompiler;

/**
 * The native video workflow documents the workspace starts from (DalveBexViewModel: the first
 * document when no draft is stored, and the mode switch's text-to-video and image-to-video bases).
 * One node per step of the native pipeline, as the local API's initial document builds it
 * (app.workflow.InitialDocument): the prompt node, the model, the conditioning "n_cond" (size,
 * frames, seed; the image-to-video branch wires its "n_image" node into n_cond's image input),
 * the sampler with the Wan2.2 TI2V-5B recipe (euler, guidance 6.0, flow shift 3.0;
 * app.model.download.VideoSamplerRecipe), decode, encode and save. Steps and fps have no default
 * anywhere in this code, so those fields start empty for the user to fill (the compiler names them).
 * The text-to-video defaults take the view model's own image-to-video size and frames
 * (480 x 832, 5 frames) and ids shaped as its "wf-native-i2v" / "rev-native-i2v-1".
 */
public final class NativeVideoWorkflow {
    private NativeVideoWorkflow() {
    }

    public static VideoWorkflowDocument build(String workflowId, String revisionId, String prompt, String negativePrompt,
            long width, long height, long frames, long seed) {
        List<VideoNode> nodes = new ArrayList<>();
        Map<String, Object> text = new LinkedHashMap<>();
        text.put("prompt", new TextValue(prompt == null ? "" : prompt));
        text.put("negative_prompt", new TextValue(negativePrompt == null ? "" : negativePrompt));
        nodes.add(node("n_input", ComfyWorkflowCompiler.INPUT_TEXT, text));
        nodes.add(node("n_model", ComfyWorkflowCompiler.MODEL, new LinkedHashMap<>()));
        Map<String, Object> conditioning = new LinkedHashMap<>();
        conditioning.put("width", new LongValue(width));
        conditioning.put("height", new LongValue(height));
        conditioning.put("frames", new LongValue(frames));
        conditioning.put("seed", new LongValue(seed));
        nodes.add(node("n_cond", ComfyWorkflowCompiler.CONDITIONING, conditioning));
        Map<String, Object> sampler = new LinkedHashMap<>();
        sampler.put("sampler", new TextValue("euler"));
        sampler.put("guidance", new DecimalValue(1, 60L));
        sampler.put("flow_shift", new DecimalValue(1, 30L));
        nodes.add(node("n_sampler", ComfyWorkflowCompiler.SAMPLER, sampler));
        nodes.add(node("n_decode", ComfyWorkflowCompiler.DECODE, new LinkedHashMap<>()));
        nodes.add(node("n_encode", ComfyWorkflowCompiler.ENCODE, new LinkedHashMap<>()));
        nodes.add(node("n_save", ComfyWorkflowCompiler.SAVE, new LinkedHashMap<>()));
        return new VideoWorkflowDocument(workflowId, revisionId, 1, WorkflowSource.MCA_NATIVE, nodes, Collections.emptyList(),
                Collections.emptyMap(), null, null);
    }

    /**
     * The text-to-video defaults with Kotlin's default-argument mask: bit 0 workflow id, 1 revision
     * id, 2 prompt, 3 negative prompt, 4 width, 5 height, 6 frames, 7 seed take their defaults.
     */
    public static VideoWorkflowDocument buildTextToVideoDefaults(String workflowId, String revisionId, String prompt,
            String negativePrompt, long width, long height, long frames, long seed, int mask) {
        return build((mask & 1) != 0 ? "wf-native-t2v" : workflowId, (mask & 2) != 0 ? "rev-native-t2v-1" : revisionId,
                (mask & 4) != 0 ? "" : prompt, (mask & 8) != 0 ? "" : negativePrompt, (mask & 16) != 0 ? 480L : width,
                (mask & 32) != 0 ? 832L : height, (mask & 64) != 0 ? 5L : frames, (mask & 128) != 0 ? 0L : seed);
    }

    private static VideoNode node(String id, String type, Map<String, Object> params) {
        return new VideoNode(id, type, 1, params, new VideoNodeUi(null, null, false, null));
    }
}
