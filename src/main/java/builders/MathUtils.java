package builders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.util.GraphBuilder;
import comfy.model.ComfyApiGraph;
import comfy.model.ComfyApiNode;
import comfy.model.ComfyModelProfileBinding;
import comfy.model.ComfyNodeCatalog;
import comfy.model.ComfyNodeSpec;
import comfy.model.GraphParseException;
import comfy.model.Link;
import comfy.model.Literal;
import comfy.model.NumberValue;
import comfy.model.StringValue;
import video.model.DecimalValue;
import video.model.DownloadError;
import video.model.LongValue;
import video.model.ModelRefValue;
import video.model.Severity;
import video.model.TextValue;
import video.model.VideoEdge;
import video.model.VideoImportDiagnostic;
import video.model.VideoNode;
import video.model.VideoNodeUi;
import video.model.VideoWorkflowDocument;
import video.model.WorkflowSource;
import workflow.ComfyWorkflowCompiler;

/**
 * The workflow build of an imported ComfyUI API graph (ApiPromptParser kind 0 calls it once the
 * graph passed its checks). It stands under the name the caller gives it (builders.MathUtils in
 * the caller's first form; that folder is staged whole and this class names unstaged classes, so it
 * lives beside its caller).
 *
 * <p>Worked out from the app's own compiler in the other direction (workflow.ComfyWorkflowCompiler,
 * app.loader.NativeVideoWorkflow) and the fixed node catalog (ComfyNodeCatalog and its role notes):
 * the graph is walked back from its SaveVideo root (SaveVideo - CreateVideo - VAEDecode - KSampler,
 * its model through an optional ModelSamplingSD3 to UNETLoader, its positive / negative through an
 * optional WanImageToVideo to CLIPTextEncode, its latent from EmptyHunyuanLatentVideo or
 * WanImageToVideo with its LoadImage) and becomes one native node per pipeline step, with the
 * native node ids and parameter names:
 * n_input (prompt, negative_prompt), n_image (image-to-video only), n_model (manifest: the bound
 * profile's model), n_cond (width, height, frames = length, seed = KSampler seed), n_sampler (steps,
 * sampler, guidance = cfg, flow_shift = ModelSamplingSD3 shift, else the recipe's 3.0), n_decode,
 * n_encode (fps), n_save. Links between nodes that map to different native nodes become edges
 * (from port: the source's output name, to port: the input name). SaveVideo's filename_prefix,
 * format and codec go to the metadata only.
 *
 * <p>Whatever cannot run here becomes a warning in builder.warnings and clears builder.runnable:
 * model files that match no fixed profile, a CLIPLoader type other than wan, a sampler other than
 * euler, and the LoadImage input (its name only is recorded; the picture must be chosen in the
 * app). Inexact but runnable settings (scheduler, denoise, batch size) and nodes off the output's
 * path are warnings only. A graph missing a step (an optional link left open) throws
 * GraphParseException.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static VideoWorkflowDocument buildWorkflow(GraphBuilder builder, String json) {
        ComfyApiGraph graph = builder.graph;
        LinkedHashMap<String, ComfyApiNode> byId = new LinkedHashMap<>();
        ComfyApiNode save = null;
        for (Object item : graph.nodes) {
            ComfyApiNode node = (ComfyApiNode) item;
            byId.put(node.id, node);
            if (save == null && node.classType.equals("SaveVideo")) {
                save = node;
            }
        }
        if (save == null) {
            throw new GraphParseException(DownloadError.WORKFLOW_INVALID, null, "$", "\u56fe\u7f3a\u5c11\u552f\u4e00\u7684 SaveVideo \u8f93\u51fa\u6839");
        }
        ComfyApiNode create = source(byId, save, "video");
        ComfyApiNode decode = source(byId, create, "images");
        ComfyApiNode sampler = source(byId, decode, "samples");
        ComfyApiNode vae = source(byId, decode, "vae");
        ComfyApiNode unet = source(byId, sampler, "model");
        ComfyApiNode shift = null;
        if (unet.classType.equals("ModelSamplingSD3")) {
            shift = unet;
            unet = source(byId, shift, "model");
        }
        ComfyApiNode positive = textSource(byId, sampler, "positive");
        ComfyApiNode negative = textSource(byId, sampler, "negative");
        ComfyApiNode latent = source(byId, sampler, "latent_image");
        ComfyApiNode clip = source(byId, positive, "clip");
        ComfyApiNode image = latent.classType.equals("WanImageToVideo") ? source(byId, latent, "start_image") : null;

        // Which native node each ComfyUI node of the output's path becomes.
        LinkedHashMap<String, String> nativeIds = new LinkedHashMap<>();
        nativeIds.put(save.id, "n_save");
        nativeIds.put(create.id, "n_encode");
        nativeIds.put(decode.id, "n_decode");
        nativeIds.put(sampler.id, "n_sampler");
        if (shift != null) {
            nativeIds.put(shift.id, "n_sampler");
        }
        nativeIds.put(unet.id, "n_model");
        nativeIds.put(clip.id, "n_model");
        nativeIds.put(vae.id, "n_model");
        nativeIds.put(positive.id, "n_input");
        nativeIds.put(negative.id, "n_input");
        nativeIds.put(latent.id, "n_cond");
        if (image != null) {
            nativeIds.put(image.id, "n_image");
        }
        // Both the negative text's encoder and a WanImageToVideo's positive / negative / vae links
        // lead to nodes already mapped above.
        ComfyApiNode negativeClip = linked(byId, negative, "clip");
        if (negativeClip != null && !nativeIds.containsKey(negativeClip.id)) {
            nativeIds.put(negativeClip.id, "n_model");
        }

        // Text node.
        LinkedHashMap<String, Object> text = new LinkedHashMap<>();
        text.put("prompt", new TextValue(nullToEmpty(string(positive, "text"))));
        text.put("negative_prompt", new TextValue(nullToEmpty(string(negative, "text"))));

        // Model node: the three file names must all be the files of one fixed profile.
        String unetName = ComfyNodeCatalog.normalizePath(nullToEmpty(string(unet, "unet_name")));
        String clipName = ComfyNodeCatalog.normalizePath(nullToEmpty(string(clip, "clip_name")));
        String vaeName = ComfyNodeCatalog.normalizePath(nullToEmpty(string(vae, "vae_name")));
        ComfyModelProfileBinding bound = null;
        boolean ditKnown = false;
        boolean encoderKnown = false;
        boolean vaeKnown = false;
        for (Object item : ComfyNodeCatalog.resolvedProfiles) {
            ComfyModelProfileBinding profile = (ComfyModelProfileBinding) item;
            ditKnown |= unetName.equals(profile.ditFileName);
            encoderKnown |= clipName.equals(profile.encoderFileName);
            vaeKnown |= vaeName.equals(profile.vaeFileName);
            if (bound == null && unetName.equals(profile.ditFileName) && clipName.equals(profile.encoderFileName) && vaeName.equals(profile.vaeFileName)) {
                bound = profile;
            }
        }
        LinkedHashMap<String, Object> model = new LinkedHashMap<>();
        if (bound != null) {
            model.put("manifest", new ModelRefValue(bound.modelId));
        } else {
            if (!ditKnown) {
                warn(builder, true, unet.id, unet.id + ".inputs.unet_name", "unet_name '" + unetName + "' \u672a\u5339\u914d\u56fa\u5b9a profile \u6587\u4ef6\u540d");
            }
            if (!encoderKnown) {
                warn(builder, true, clip.id, clip.id + ".inputs.clip_name", "clip_name '" + clipName + "' \u672a\u5339\u914d\u56fa\u5b9a profile \u6587\u4ef6\u540d");
            }
            if (!vaeKnown) {
                warn(builder, true, vae.id, vae.id + ".inputs.vae_name", "vae_name '" + vaeName + "' \u672a\u5339\u914d\u56fa\u5b9a profile \u6587\u4ef6\u540d");
            }
            if (ditKnown && encoderKnown && vaeKnown) {
                warn(builder, true, unet.id, unet.id + ".inputs.unet_name", "unet_name / clip_name / vae_name \u4e0d\u5c5e\u4e8e\u540c\u4e00\u4e2a\u56fa\u5b9a profile");
            }
        }
        String clipType = string(clip, "type");
        if (!"wan".equals(clipType)) {
            warn(builder, true, clip.id, clip.id + ".inputs.type", "CLIPLoader type \u5fc5\u987b\u4e3a wan");
        }

        // Conditioning node: size and length from the latent source, the seed from the sampler.
        LinkedHashMap<String, Object> conditioning = new LinkedHashMap<>();
        putLong(conditioning, "width", latent, "width");
        putLong(conditioning, "height", latent, "height");
        putLong(conditioning, "frames", latent, "length");
        putLong(conditioning, "seed", sampler, "seed");
        NumberValue batch = number(latent, "batch_size");
        if (batch != null && batch.unscaled != 1L) {
            warn(builder, false, latent.id, latent.id + ".inputs.batch_size", "batch_size " + batch.unscaled + " \u6309 1 \u6620\u5c04");
        }

        // Sampler node; only euler / normal / denoise = 1 map exactly (the catalog's KSampler note).
        LinkedHashMap<String, Object> samplerParams = new LinkedHashMap<>();
        putLong(samplerParams, "steps", sampler, "steps");
        String samplerName = string(sampler, "sampler_name");
        if (samplerName != null) {
            samplerParams.put("sampler", new TextValue(samplerName));
        }
        NumberValue cfg = number(sampler, "cfg");
        if (cfg != null) {
            samplerParams.put("guidance", new DecimalValue(cfg.scale, cfg.unscaled));
        }
        NumberValue shiftValue = shift != null ? number(shift, "shift") : null;
        samplerParams.put("flow_shift", shiftValue != null ? new DecimalValue(shiftValue.scale, shiftValue.unscaled) : new DecimalValue(1, 30L));
        if (!"euler".equals(samplerName)) {
            warn(builder, true, sampler.id, sampler.id + ".inputs.sampler_name", "sampler_name '" + samplerName + "' \u65e0\u6cd5\u7cbe\u786e\u6620\u5c04\uff1b\u53ea\u6709 euler/normal/denoise=1 \u53ef\u7cbe\u786e\u6620\u5c04");
        }
        String scheduler = string(sampler, "scheduler");
        if (!"normal".equals(scheduler)) {
            warn(builder, false, sampler.id, sampler.id + ".inputs.scheduler", "scheduler '" + scheduler + "' \u65e0\u6cd5\u7cbe\u786e\u6620\u5c04\uff1b\u53ea\u6709 euler/normal/denoise=1 \u53ef\u7cbe\u786e\u6620\u5c04");
        }
        NumberValue denoise = number(sampler, "denoise");
        Long denoiseThousandths = denoise != null ? ComfyNodeCatalog.roundToThousandths(denoise) : null;
        if (denoiseThousandths == null || denoiseThousandths.longValue() != 1000L) {
            warn(builder, false, sampler.id, sampler.id + ".inputs.denoise", "denoise \u65e0\u6cd5\u7cbe\u786e\u6620\u5c04\uff1b\u53ea\u6709 euler/normal/denoise=1 \u53ef\u7cbe\u786e\u6620\u5c04");
        }

        LinkedHashMap<String, Object> encode = new LinkedHashMap<>();
        putLong(encode, "fps", create, "fps");

        // The input picture: only its source name is kept (the catalog's LoadImage note).
        if (image != null) {
            warn(builder, true, image.id, image.id + ".inputs.image", "LoadImage '" + nullToEmpty(string(image, "image")) + "' \u4ec5\u8bb0\u5f55\u6765\u6e90\u540d\uff0c\u5bfc\u5165\u4e0d\u89c6\u4e3a\u672c\u5730\u5df2\u9a8c\u8bc1\u8d44\u4ea7");
        }

        ArrayList<VideoNode> nodes = new ArrayList<>();
        nodes.add(node("n_input", ComfyWorkflowCompiler.INPUT_TEXT, text, positive));
        if (image != null) {
            nodes.add(node("n_image", ComfyWorkflowCompiler.INPUT_IMAGE, new LinkedHashMap<>(), image));
        }
        nodes.add(node("n_model", ComfyWorkflowCompiler.MODEL, model, unet));
        nodes.add(node("n_cond", ComfyWorkflowCompiler.CONDITIONING, conditioning, latent));
        nodes.add(node("n_sampler", ComfyWorkflowCompiler.SAMPLER, samplerParams, sampler));
        nodes.add(node("n_decode", ComfyWorkflowCompiler.DECODE, new LinkedHashMap<>(), decode));
        nodes.add(node("n_encode", ComfyWorkflowCompiler.ENCODE, encode, create));
        nodes.add(node("n_save", ComfyWorkflowCompiler.SAVE, new LinkedHashMap<>(), save));

        // Edges: each link between two mapped nodes that land on different native nodes, once.
        LinkedHashSet<VideoEdge> edges = new LinkedHashSet<>();
        for (ComfyApiNode node : byId.values()) {
            String toId = nativeIds.get(node.id);
            if (toId == null) {
                continue;
            }
            for (Object entryObject : node.inputs.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObject;
                if (!(entry.getValue() instanceof Link)) {
                    continue;
                }
                Link link = (Link) entry.getValue();
                String fromId = nativeIds.get(link.nodeId);
                if (fromId == null || fromId.equals(toId)) {
                    continue;
                }
                edges.add(new VideoEdge(fromId, outputName(byId.get(link.nodeId), link.outputIndex), toId, (String) entry.getKey()));
            }
        }

        // Nodes off the output's path take no part in the document.
        for (ComfyApiNode node : byId.values()) {
            if (!nativeIds.containsKey(node.id)) {
                warn(builder, false, node.id, node.id, "\u8282\u70b9 '" + node.id + "' (" + node.classType + ") \u672a\u8fde\u5230 SaveVideo \u8f93\u51fa\u6839\uff0c\u5df2\u5ffd\u7565");
            }
        }

        LinkedHashMap<String, String> metadata = new LinkedHashMap<>();
        if (graph.fileName != null) {
            metadata.put("comfyui.file_name", graph.fileName);
        }
        metadata.put("comfyui.source_sha256", graph.sourceSha256);
        for (String key : new String[]{"filename_prefix", "format", "codec"}) {
            String value = string(save, key);
            if (value != null) {
                metadata.put("comfyui.save." + key, value);
            }
        }
        String shortHash = graph.sourceSha256.length() > 12 ? graph.sourceSha256.substring(0, 12) : graph.sourceSha256;
        // The document keeps the imported API-format text (its raw source, which a remote run posts); the hash of the
        // document itself is left to the store.
        return new VideoWorkflowDocument("wf-comfy-" + shortHash, "rev-comfy-" + shortHash + "-1", 1, WorkflowSource.COMFYUI_API, nodes,
                new ArrayList<>(edges), metadata, json, null);
    }

    /** The node a link input of node points at; the graph checks let no required link dangle. */
    private static ComfyApiNode source(Map<String, ComfyApiNode> byId, ComfyApiNode node, String input) {
        ComfyApiNode found = linked(byId, node, input);
        if (found == null) {
            throw new GraphParseException(DownloadError.WORKFLOW_INVALID, node.id, node.id + "/inputs/" + input,
                    "class_type '" + node.classType + "' \u7f3a\u5c11\u5fc5\u9700\u8f93\u5165 '" + input + "'");
        }
        return found;
    }

    private static ComfyApiNode linked(Map<String, ComfyApiNode> byId, ComfyApiNode node, String input) {
        Object value = node.inputs.get(input);
        return value instanceof Link ? byId.get(((Link) value).nodeId) : null;
    }

    /**
     * The CLIPTextEncode behind a sampler's positive / negative input, through a WanImageToVideo
     * (its output 0 carries its positive input on, output 1 its negative).
     */
    private static ComfyApiNode textSource(Map<String, ComfyApiNode> byId, ComfyApiNode sampler, String input) {
        ComfyApiNode node = source(byId, sampler, input);
        if (node.classType.equals("WanImageToVideo")) {
            Link link = (Link) sampler.inputs.get(input);
            node = source(byId, node, link.outputIndex == 1 ? "negative" : "positive");
        }
        return node;
    }

    private static String outputName(ComfyApiNode node, int index) {
        ComfyNodeSpec spec = (ComfyNodeSpec) ComfyNodeCatalog.nodeSpecsByName.get(node.classType);
        List names = spec != null ? spec.outputNames : null;
        return names != null && index < names.size() ? ((String) names.get(index)).toLowerCase(java.util.Locale.ROOT) : String.valueOf(index);
    }

    private static String string(ComfyApiNode node, String input) {
        Object value = node.inputs.get(input);
        if (value instanceof Literal && ((Literal) value).value instanceof StringValue) {
            return ((StringValue) ((Literal) value).value).value;
        }
        return null;
    }

    private static NumberValue number(ComfyApiNode node, String input) {
        Object value = node.inputs.get(input);
        if (value instanceof Literal && ((Literal) value).value instanceof NumberValue) {
            return (NumberValue) ((Literal) value).value;
        }
        return null;
    }

    private static void putLong(Map<String, Object> params, String name, ComfyApiNode node, String input) {
        NumberValue value = number(node, input);
        if (value != null && value.scale == 0) {
            params.put(name, new LongValue(value.unscaled));
        }
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    private static VideoNode node(String id, String typeId, Map<String, Object> params, ComfyApiNode from) {
        return new VideoNode(id, typeId, 1, params, new VideoNodeUi(null, null, false, from.title));
    }

    /** A warning diagnostic; blocking ones also mark the workflow as not runnable here. */
    private static void warn(GraphBuilder builder, boolean blocking, String nodeId, String path, String message) {
        builder.warnings.add(new VideoImportDiagnostic(Severity.WARNING, nodeId, path, message));
        if (blocking) {
            builder.runnable = false;
        }
    }
}
