package com.ralbetro.mca;

/**
 * The format of a chat model being imported, in the order ActionCallback kind 3 (the import's target path) switches
 * on it: a single model file kept under its source file name (GGUF), a LiteRT-LM file (".litertlm" added when
 * missing), and any later format a bundle unpacked into its own folder under the bundles directory (MNN, whose
 * fallback folder name is "mnn-bundle"). ImageEngineLambda also holds one as an engine bundle's format.
 */
public enum ModelFormat {
    GGUF,
    LITERT_LM,
    MNN
}
