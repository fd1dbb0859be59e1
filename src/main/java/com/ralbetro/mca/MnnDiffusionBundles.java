package com.ralbetro.mca;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The files an MNN-Diffusion bundle directory must hold before LocalImageModelUtils calls it complete.
 * The lists are the graph files of the catalog's execution profiles (app.model.files.AppUtils2
 * catalogProfile): "sd15_mnn_512_quality" (text encoder, UNet, VAE decoder; its tokenizer is checked
 * apart, as tokenizer.mtok, tokenizer.txt or vocab.json + merges.txt) and "mnn_sana_edit_v2" (LLM text
 * encoder, transformer, VAE decoder and encoder, meta queries); the Qwen-Image 2.1 OpenCL bundle takes
 * "qwen_image_21_mnn_opencl"'s graph and auxiliary files.
 */
public final class MnnDiffusionBundles {
    /** Stable Diffusion 1.5 graphs, relative to the bundle directory (tokenizer apart). */
    public static final List sd15RequiredFiles = Collections.unmodifiableList(Arrays.asList(
            "text_encoder.mnn", "unet.mnn", "vae_decoder.mnn"));

    /** Sana Edit graphs, relative to the bundle directory. */
    public static final List sanaRequiredFiles = Collections.unmodifiableList(Arrays.asList(
            "llm/llm.mnn", "transformer.mnn", "vae_decoder.mnn", "vae_encoder.mnn", "llm/meta_queries.mnn"));

    /** Qwen-Image 2.1 OpenCL graphs and their auxiliary files, relative to the bundle directory. */
    public static final List qwenImageRequiredFiles = Collections.unmodifiableList(Arrays.asList(
            "text_encoder/llm.mnn", "dit.mnn", "vae_decoder.mnn",
            "text_encoder/te_config.json", "text_encoder/te_llm_config.json", "text_encoder/llm_config.json",
            "text_encoder/embeddings_int4.bin", "txt_in.mnn", "txt_in.mnn.weight", "img_in.mnn", "img_in.mnn.weight"));

    private MnnDiffusionBundles() {
    }

    /**
     * Checks a Qwen-Image 2.1 OpenCL bundle: its directory is bundleRoot, or the main model file's
     * directory when no root is given (null when that is no readable directory); every file of
     * qwenImageRequiredFiles it lacks (or holds empty) is listed as missing. No integrity rule beyond
     * the file list is in the code, so the integrity message stays null.
     */
    public static QwenImageBundleCheck checkQwenImageBundle(File bundleRoot, File mainFile) {
        File root = bundleRoot != null ? bundleRoot : (mainFile != null ? mainFile.getParentFile() : null);
        if (root == null || !root.isDirectory() || !root.canRead()) {
            return new QwenImageBundleCheck(null, new ArrayList(qwenImageRequiredFiles), null);
        }
        List missing = new ArrayList();
        for (Object required : qwenImageRequiredFiles) {
            if (!hasNonEmptyFile(root, (String) required)) {
                missing.add(required);
            }
        }
        return new QwenImageBundleCheck(root, missing, null);
    }

    /**
     * The config error of a bundle directory (LocalImageModelUtils: a directory is complete only with
     * no missing file and no config error): null when it has no config (mnn.MnnConfigReader) or the
     * config parsed; else the file name and the reader's reason.
     */
    public static String validateConfig(mnn.MnnConfigReader.Config config) {
        if (config == null || config.json != null) {
            return null;
        }
        return mnn.MnnConfigReader.FILE_NAME + ": " + config.error;
    }

    /** Whether directory holds relativePath as a regular file with at least one byte. */
    public static boolean hasNonEmptyFile(File directory, String relativePath) {
        if (directory == null || relativePath == null) {
            return false;
        }
        File file = new File(directory, relativePath);
        return file.isFile() && file.length() > 0L;
    }
}
