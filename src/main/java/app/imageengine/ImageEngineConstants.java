/*
 * Shared constant tables for the image engine: file name lists for tokenizer and second-encoder
 * bundles, accepted file extensions for weights and tokenizers, mirror host bases, and per-profile
 * revision numbers and digest strings for three fixed profile ids.
 */
package app.imageengine;

import app.task.MapUtils;
import app.task.SetFactory;
import app.importer.SharedHelpers;
import java.util.List;
import java.util.Set;
import kotlin.Pair;

public abstract class ImageEngineConstants {
    public static final List tokenizerFiles = SharedHelpers.listOfElements(new String[]{"tokenizer.json", "token_emb.bin", "pos_emb.bin"});
    public static final List clip2Files = SharedHelpers.listOfElements(new String[]{"clip_2.mnn", "clip_2.mnn.weight", "tokenizer.json", "token_emb.bin", "token_emb_2.bin", "pos_emb.bin", "pos_emb_2.bin"});
    public static final Set qualcommProfileIds = SetFactory.setOf(new String[]{"qualcomm_sd15_gen5_qnn", "qualcomm_sd21_gen5_qnn", "qualcomm_controlnet_canny_gen5_qnn"});
    /**
     * Built with mapOf but typed as Object, so readers must cast. Its keys match
     * qualcommProfileIds one for one, and profileSha256s uses the same three keys, so a new
     * profile id has to be added to all three tables.
     */
    public static final Object profileRevisions = MapUtils.mapOf(new Pair[]{new Pair("qualcomm_sd15_gen5_qnn", 711934104L), new Pair("qualcomm_sd21_gen5_qnn", 874955354L), new Pair("qualcomm_controlnet_canny_gen5_qnn", 950517794L)});
    public static final Object profileSha256s = MapUtils.mapOf(new Pair[]{new Pair("qualcomm_sd15_gen5_qnn", "3716ba4c32d6dcf1af93857d22889e1e95f9c3e4c62983fff2d2a743eeff644e"), new Pair("qualcomm_sd21_gen5_qnn", "3fc5fc8df77e4952776020d932ee5934ec432b397a456515ae7f8ed2af004ae8"), new Pair("qualcomm_controlnet_canny_gen5_qnn", "582b4dee61584cdd2e0f96bdbaff19a6bf919af365c4a7f258ed260be5e1262d")});
    /**
     * Entries carry no leading dot, so they match a bare extension suffix.
     */
    public static final Set weightFormats = SetFactory.setOf(new String[]{"gguf", "safetensors", "sft", "ckpt", "pth", "pt", "onnx", "mnn", "zip", "task", "tflite", "litertlm", "bin", "ctx", "qnn", "json"});
    public static final Set tokenizerFormats = SetFactory.setOf(new String[]{"json", "mnn", "weight", "txt", "bin", "mtok"});
    /**
     * Each entry is a scheme plus host with no trailing slash or path, so callers append the path
     * themselves.
     */
    public static final List modelScopeHosts = SharedHelpers.listOfElements(new String[]{"https://www.modelscope.cn", "https://modelscope.cn", "https://www.modelscope.ai", "https://modelscope.ai"});
    public static final List huggingFaceHosts = SharedHelpers.listOfElements(new String[]{"https://hf-mirror.com", "https://huggingface.co"});
}
