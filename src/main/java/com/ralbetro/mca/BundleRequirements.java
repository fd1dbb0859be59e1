package com.ralbetro.mca;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The component paths a Qwen-Image-2.1 MNN bundle's audit must list before the bundle audit cache
 * (androidx.media3.common.util.c_2.j) trusts it: the components the catalog marks required in the
 * qwen_image_21_mnn_opencl_bundle (ImageModelCatalog), relative to the bundle root, in catalog order.
 * The optional image-edit files (vae_encoder, the visual encoder and its configs) are not required.
 */
public final class BundleRequirements {
    public static final List<String> requiredPaths = Collections.unmodifiableList(Arrays.asList(
            "dit.mnn",
            "dit.mnn.weight",
            "text_encoder/llm.mnn",
            "text_encoder/llm.mnn.weight",
            "text_encoder/embeddings_int4.bin",
            "text_encoder/tokenizer.txt",
            "text_encoder/te_config.json",
            "text_encoder/te_llm_config.json",
            "text_encoder/llm_config.json",
            "txt_in.mnn",
            "txt_in.mnn.weight",
            "img_in.mnn",
            "img_in.mnn.weight",
            "vae_decoder.mnn"));

    private BundleRequirements() {
    }
}
